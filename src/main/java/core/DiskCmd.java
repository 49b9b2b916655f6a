/*
 * Proxy for a native command record with three strings, Cmd, Sender and TargetID, each read and
 * set through native accessors keyed by refnum. equals, hashCode and toString use these three
 * fields in that order.
 */
package core;

import go.Seq;

import java.util.Arrays;

// DiskCmd 传输控制指令
public final class DiskCmd implements Seq.Proxy {
	static { Core.touch(); }
	
	private final int refnum;
	
	/**
	 * Allocates a native command through __New and registers this proxy with Seq.
	 */
	public DiskCmd() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	public DiskCmd(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DiskCmd)) {
			return false;
		}
		DiskCmd that = (DiskCmd)o;
		// Strings compare null-safely, and the first differing field ends the check.
		String thisCmd = this.getCmd();
		String thatCmd = that.getCmd();
		if (thisCmd == null) {
			if (thatCmd != null) {
				return false;
			}
		} else if (!thisCmd.equals(thatCmd)) {
			return false;
		}
		String thisSender = this.getSender();
		String thatSender = that.getSender();
		if (thisSender == null) {
			if (thatSender != null) {
				return false;
			}
		} else if (!thisSender.equals(thatSender)) {
			return false;
		}
		String thisTargetID = this.getTargetID();
		String thatTargetID = that.getTargetID();
		if (thisTargetID == null) {
			if (thatTargetID != null) {
				return false;
			}
		} else if (!thisTargetID.equals(thatTargetID)) {
			return false;
		}
		return true;
	}
	
	public final native String getCmd();
	
	// Sender 发送者
	public final native String getSender();
	
	// TargetID 目标 ID
	public final native String getTargetID();
	
	@Override public int hashCode() {
		// Hashes Cmd, Sender and TargetID in the same order as equals, so equal commands hash
		// alike.
		return Arrays.hashCode(new Object[] {getCmd(), getSender(), getTargetID() });
		
	}
	
	@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
	
	public final native void setCmd(String v);
	
	// Sender 发送者
	public final native void setSender(String v);
	
	// TargetID 目标 ID
	public final native void setTargetID(String v);
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DiskCmd").append("{");
		// With Cmd set to stop and the other two fields null, this yields
		// DiskCmd{Cmd:stop,Sender:null,TargetID:null,}.
		b.append("Cmd:").append(getCmd()).append(",");
		b.append("Sender:").append(getSender()).append(",");
		b.append("TargetID:").append(getTargetID()).append(",");
		return b.append("}").toString();
	}
}
