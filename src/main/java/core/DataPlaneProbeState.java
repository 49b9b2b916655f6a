/*
 * Proxy for one native probe status record. Each getter and setter crosses into native code using
 * refnum, and no Java copy of the fields is kept. equals, hashCode and toString read the same
 * eight fields through those getters on each call.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * DataPlaneProbeState 表示探针检测状态
 */
public final class DataPlaneProbeState implements Seq.Proxy {
	static { Core.touch(); }
	
	/**
	 * Reference number naming the native object; it is fixed for the life of this proxy and
	 * registered with Seq in both constructors.
	 */
	private final int refnum;
	
	/**
	 * Allocates a fresh native record via __New, then registers this proxy against its number with
	 * Seq.trackGoRef.
	 */
	public DataPlaneProbeState() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	/**
	 * Wraps a record that already has a reference number instead of allocating one.
	 */
	public DataPlaneProbeState(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DataPlaneProbeState)) {
			return false;
		}
		DataPlaneProbeState that = (DataPlaneProbeState)o;
		// Fields are compared in declaration order and the method returns at the first mismatch.
		// Numbers and booleans compare by value, and a null string matches only null.
		if (this.getEnabled() != that.getEnabled()) {
			return false;
		}
		String thisTarget = this.getTarget();
		String thatTarget = that.getTarget();
		if (thisTarget == null) {
			if (thatTarget != null) {
				return false;
			}
		} else if (!thisTarget.equals(thatTarget)) {
			return false;
		}
		if (this.getOK() != that.getOK()) {
			return false;
		}
		if (this.getCheckedAt() != that.getCheckedAt()) {
			return false;
		}
		if (this.getConsecutiveFailures() != that.getConsecutiveFailures()) {
			return false;
		}
		String thisLastError = this.getLastError();
		String thatLastError = that.getLastError();
		if (thisLastError == null) {
			if (thatLastError != null) {
				return false;
			}
		} else if (!thisLastError.equals(thatLastError)) {
			return false;
		}
		if (this.getRestarts() != that.getRestarts()) {
			return false;
		}
		String thisSkippedReason = this.getSkippedReason();
		String thatSkippedReason = that.getSkippedReason();
		if (thisSkippedReason == null) {
			if (thatSkippedReason != null) {
				return false;
			}
		} else if (!thisSkippedReason.equals(thatSkippedReason)) {
			return false;
		}
		return true;
	}
	
	public final native long getCheckedAt();
	
	public final native long getConsecutiveFailures();
	
	public final native boolean getEnabled();
	
	public final native String getLastError();
	
	public final native boolean getOK();
	
	public final native long getRestarts();
	
	public final native String getSkippedReason();
	
	public final native String getTarget();
	
	@Override public int hashCode() {
		// Boxes the same eight fields as equals into an array, so objects that compare equal get
		// equal hashes.
		return Arrays.hashCode(new Object[] {getEnabled(), getTarget(), getOK(), getCheckedAt(), getConsecutiveFailures(), getLastError(), getRestarts(), getSkippedReason() });
		
	}
	
	/**
	 * Increments the Seq reference count for this number and returns it, for handing the object
	 * across the native boundary.
	 */
	@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
	
	public final native void setCheckedAt(long v);
	
	public final native void setConsecutiveFailures(long v);
	
	public final native void setEnabled(boolean v);
	
	public final native void setLastError(String v);
	
	public final native void setOK(boolean v);
	
	public final native void setRestarts(long v);
	
	public final native void setSkippedReason(String v);
	
	public final native void setTarget(String v);
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DataPlaneProbeState").append("{");
		// Each field is written as Name:value followed by a comma, even the last one, so the text
		// ends with ',}'. A null string prints as null.
		b.append("Enabled:").append(getEnabled()).append(",");
		b.append("Target:").append(getTarget()).append(",");
		b.append("OK:").append(getOK()).append(",");
		b.append("CheckedAt:").append(getCheckedAt()).append(",");
		b.append("ConsecutiveFailures:").append(getConsecutiveFailures()).append(",");
		b.append("LastError:").append(getLastError()).append(",");
		b.append("Restarts:").append(getRestarts()).append(",");
		b.append("SkippedReason:").append(getSkippedReason()).append(",");
		return b.append("}").toString();
	}
}
