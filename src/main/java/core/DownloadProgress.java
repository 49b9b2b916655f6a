/*
 * Proxy for a native download progress record. It holds the file name, the total and current size,
 * the last activity time, a cancelled flag, the sender's VIP, the file ID, and the user and tag
 * scope. Each value lives natively and is fetched or set through native accessors keyed by refnum.
 * equals, hashCode and toString read all nine fields, Name through ScopeTag, in one order.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * DownloadProgress 描述文件下载进度
 */
public final class DownloadProgress implements Seq.Proxy {
	static { Core.touch(); }
	
	/**
	 * Native reference number; it is fixed once a constructor has run.
	 */
	private final int refnum;
	
	/**
	 * Requests a new native record from __New and registers it with Seq.trackGoRef.
	 */
	public DownloadProgress() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	/**
	 * Wraps an existing native record by number without allocating.
	 */
	public DownloadProgress(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DownloadProgress)) {
			return false;
		}
		DownloadProgress that = (DownloadProgress)o;
		String thisName = this.getName();
		String thatName = that.getName();
		if (thisName == null) {
			if (thatName != null) {
				return false;
			}
		} else if (!thisName.equals(thatName)) {
			return false;
		}
		// Total, Current and LastActivity are compared as exact long values.
		if (this.getTotal() != that.getTotal()) {
			return false;
		}
		if (this.getCurrent() != that.getCurrent()) {
			return false;
		}
		if (this.getLastActivity() != that.getLastActivity()) {
			return false;
		}
		// Cancelled is part of equality, so records that differ only in this flag are unequal.
		if (this.getCancelled() != that.getCancelled()) {
			return false;
		}
		// RemoteVIP, TID, ScopeUser and ScopeTag are compared null-safely: null matches only null.
		String thisRemoteVIP = this.getRemoteVIP();
		String thatRemoteVIP = that.getRemoteVIP();
		if (thisRemoteVIP == null) {
			if (thatRemoteVIP != null) {
				return false;
			}
		} else if (!thisRemoteVIP.equals(thatRemoteVIP)) {
			return false;
		}
		String thisTID = this.getTID();
		String thatTID = that.getTID();
		if (thisTID == null) {
			if (thatTID != null) {
				return false;
			}
		} else if (!thisTID.equals(thatTID)) {
			return false;
		}
		String thisScopeUser = this.getScopeUser();
		String thatScopeUser = that.getScopeUser();
		if (thisScopeUser == null) {
			if (thatScopeUser != null) {
				return false;
			}
		} else if (!thisScopeUser.equals(thatScopeUser)) {
			return false;
		}
		String thisScopeTag = this.getScopeTag();
		String thatScopeTag = that.getScopeTag();
		if (thisScopeTag == null) {
			if (thatScopeTag != null) {
				return false;
			}
		} else if (!thisScopeTag.equals(thatScopeTag)) {
			return false;
		}
		return true;
	}
	
	public final native boolean getCancelled();
	
	public final native long getCurrent();
	
	public final native long getLastActivity();
	
	// Name 文件名
	public final native String getName();
	
	// RemoteVIP 发送方的 VIP
	public final native String getRemoteVIP();
	
	// ScopeTag 当前作用域内的标签
	public final native String getScopeTag();
	
	// ScopeUser 请求/会话所属的用户名
	public final native String getScopeUser();
	
	// TID 文件唯一 ID
	public final native String getTID();
	
	// Total 文件总大小
	public final native long getTotal();
	
	@Override public int hashCode() {
		// Boxes the nine fields in the same order as equals; equal records therefore hash alike.
		return Arrays.hashCode(new Object[] {getName(), getTotal(), getCurrent(), getLastActivity(), getCancelled(), getRemoteVIP(), getTID(), getScopeUser(), getScopeTag() });
		
	}
	
	/**
	 * Increments the Seq count for refnum and returns it.
	 */
	@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
	
	public final native void setCancelled(boolean v);
	
	public final native void setCurrent(long v);
	
	public final native void setLastActivity(long v);
	
	// Name 文件名
	public final native void setName(String v);
	
	// RemoteVIP 发送方的 VIP
	public final native void setRemoteVIP(String v);
	
	// ScopeTag 当前作用域内的标签
	public final native void setScopeTag(String v);
	
	// ScopeUser 请求/会话所属的用户名
	public final native void setScopeUser(String v);
	
	// TID 文件唯一 ID
	public final native void setTID(String v);
	
	// Total 文件总大小
	public final native void setTotal(long v);
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DownloadProgress").append("{");
		b.append("Name:").append(getName()).append(",");
		// Sizes print as plain decimals. For example, Total 1048576 and Current 524288 give
		// Total:1048576,Current:524288, and the text ends with ',}'.
		b.append("Total:").append(getTotal()).append(",");
		b.append("Current:").append(getCurrent()).append(",");
		b.append("LastActivity:").append(getLastActivity()).append(",");
		b.append("Cancelled:").append(getCancelled()).append(",");
		b.append("RemoteVIP:").append(getRemoteVIP()).append(",");
		b.append("TID:").append(getTID()).append(",");
		b.append("ScopeUser:").append(getScopeUser()).append(",");
		b.append("ScopeTag:").append(getScopeTag()).append(",");
		return b.append("}").toString();
	}
}
