/*
 * Proxy for a native packet connection that exposes only close. It carries no readable fields, so
 * equality and hashing depend on the type alone.
 */
package core;

// HybridPacketConn wraps a native hybrid packet connection.
public final class HybridPacketConn implements go.Seq.Proxy {
	static { Core.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	public HybridPacketConn() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

	public HybridPacketConn(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	// Close closes the connection.
	public native void close();

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof HybridPacketConn)) {
			return false;
		}
		HybridPacketConn that = (HybridPacketConn)o;
		// No fields are exposed, so any two instances compare equal.
		return true;
	}

	@Override public int hashCode() {
		// Hashing an empty array yields 1 for every instance, which matches equals.
		return java.util.Arrays.hashCode(new Object[] {});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("HybridPacketConn").append("{");
		b.append("}");
		return b.toString();
	}
}
