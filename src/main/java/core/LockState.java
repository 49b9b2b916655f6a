/*
 * Pairs a failure count with a lock level, both held in a native object addressed by a go.Seq
 * reference number.
 */
package core;

public final class LockState implements go.Seq.Proxy {
	static { Core.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	public LockState() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

	public LockState(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native long getFailCount();
	public final native void setFailCount(long v);

	public final native long getLockLevel();
	public final native void setLockLevel(long v);

	/**
	 * Equal only when both the fail count and the lock level match by value.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof LockState)) {
			return false;
		}
		LockState that = (LockState)o;
		{
			long thisv = this.getFailCount();
			long thatv = that.getFailCount();
			if (thisv != thatv) { return false; }
		}
		{
			long thisv = this.getLockLevel();
			long thatv = that.getLockLevel();
			if (thisv != thatv) { return false; }
		}
		return true;
	}

	@Override public int hashCode() {
		// Boxes both longs, so the hash covers exactly the two fields that equals compares.
		return java.util.Arrays.hashCode(new Object[] {getFailCount(), getLockLevel()});
	}

	/**
	 * For example, a count of 3 at level 1 prints as LockState{FailCount:3,LockLevel:1,}.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("LockState");
		b.append("{");
		b.append("FailCount:").append(getFailCount()).append(",");
		b.append("LockLevel:").append(getLockLevel()).append(",");
		b.append("}");
		return b.toString();
	}
}
