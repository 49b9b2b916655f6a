/*
 * Proxy for a native set of lease claims: version, lease, user, device and key identifiers, a tag,
 * a security stamp, and issued and expiry times. Values are stored natively and fetched or
 * replaced one field at a time through accessors keyed by refnum. equals, hashCode and toString
 * each read all nine fields in the same order, with Version first and ExpiresAt last.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * DeviceLeaseClaims 设备绑定申请参数
 */
public final class DeviceLeaseClaims implements Seq.Proxy {
	static { Core.touch(); }
	
	/**
	 * Native reference number; it is set once in a constructor and never changed.
	 */
	private final int refnum;
	
	/**
	 * Gets a new native claims object from __New and registers this proxy for it with Seq.
	 */
	public DeviceLeaseClaims() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	/**
	 * Adopts an existing reference number, such as one handed back from native code, without
	 * allocating.
	 */
	public DeviceLeaseClaims(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DeviceLeaseClaims)) {
			return false;
		}
		DeviceLeaseClaims that = (DeviceLeaseClaims)o;
		// Version is compared first, then the strings, where null matches only null, then the two
		// timestamps by value. The check stops at the first difference.
		if (this.getVersion() != that.getVersion()) {
			return false;
		}
		String thisLeaseID = this.getLeaseID();
		String thatLeaseID = that.getLeaseID();
		if (thisLeaseID == null) {
			if (thatLeaseID != null) {
				return false;
			}
		} else if (!thisLeaseID.equals(thatLeaseID)) {
			return false;
		}
		String thisUser = this.getUser();
		String thatUser = that.getUser();
		if (thisUser == null) {
			if (thatUser != null) {
				return false;
			}
		} else if (!thisUser.equals(thatUser)) {
			return false;
		}
		String thisDeviceID = this.getDeviceID();
		String thatDeviceID = that.getDeviceID();
		if (thisDeviceID == null) {
			if (thatDeviceID != null) {
				return false;
			}
		} else if (!thisDeviceID.equals(thatDeviceID)) {
			return false;
		}
		String thisDevicePublicKey = this.getDevicePublicKey();
		String thatDevicePublicKey = that.getDevicePublicKey();
		if (thisDevicePublicKey == null) {
			if (thatDevicePublicKey != null) {
				return false;
			}
		} else if (!thisDevicePublicKey.equals(thatDevicePublicKey)) {
			return false;
		}
		String thisTag = this.getTag();
		String thatTag = that.getTag();
		if (thisTag == null) {
			if (thatTag != null) {
				return false;
			}
		} else if (!thisTag.equals(thatTag)) {
			return false;
		}
		String thisSecurityStamp = this.getSecurityStamp();
		String thatSecurityStamp = that.getSecurityStamp();
		if (thisSecurityStamp == null) {
			if (thatSecurityStamp != null) {
				return false;
			}
		} else if (!thisSecurityStamp.equals(thatSecurityStamp)) {
			return false;
		}
		// IssuedAt and ExpiresAt are compared as raw long values with no tolerance, so a one-unit
		// difference makes the claims unequal.
		if (this.getIssuedAt() != that.getIssuedAt()) {
			return false;
		}
		if (this.getExpiresAt() != that.getExpiresAt()) {
			return false;
		}
		return true;
	}
	
	public final native String getDeviceID();
	
	public final native String getDevicePublicKey();
	
	public final native long getExpiresAt();
	
	public final native long getIssuedAt();
	
	public final native String getLeaseID();
	
	public final native String getSecurityStamp();
	
	public final native String getTag();
	
	public final native String getUser();
	
	public final native long getVersion();
	
	@Override public int hashCode() {
		// Boxes the nine values into an array in the same order as equals, so claims that compare
		// equal produce the same hash.
		return Arrays.hashCode(new Object[] {getVersion(), getLeaseID(), getUser(), getDeviceID(), getDevicePublicKey(), getTag(), getSecurityStamp(), getIssuedAt(), getExpiresAt() });
		
	}
	
	/**
	 * Raises the Seq reference count for refnum and returns it.
	 */
	@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
	
	public final native void setDeviceID(String v);
	
	public final native void setDevicePublicKey(String v);
	
	public final native void setExpiresAt(long v);
	
	public final native void setIssuedAt(long v);
	
	public final native void setLeaseID(String v);
	
	public final native void setSecurityStamp(String v);
	
	public final native void setTag(String v);
	
	public final native void setUser(String v);
	
	public final native void setVersion(long v);
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DeviceLeaseClaims").append("{");
		// Produces DeviceLeaseClaims{Version:...,LeaseID:...,...,ExpiresAt:...,} with a trailing
		// comma before the brace. For example, Version 2 prints as Version:2,.
		b.append("Version:").append(getVersion()).append(",");
		b.append("LeaseID:").append(getLeaseID()).append(",");
		b.append("User:").append(getUser()).append(",");
		b.append("DeviceID:").append(getDeviceID()).append(",");
		b.append("DevicePublicKey:").append(getDevicePublicKey()).append(",");
		b.append("Tag:").append(getTag()).append(",");
		b.append("SecurityStamp:").append(getSecurityStamp()).append(",");
		b.append("IssuedAt:").append(getIssuedAt()).append(",");
		b.append("ExpiresAt:").append(getExpiresAt()).append(",");
		return b.append("}").toString();
	}
}
