/*
 * Proxy for a native NAT detector. No constructor allocates, so instances only wrap reference
 * numbers supplied by native code, and because no fields are exposed, all instances compare equal.
 */
package core;

// NATCheckDetector wraps a native NAT detector.
public final class NATCheckDetector implements go.Seq.Proxy {
	static { Core.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * The only constructor; it takes over an existing native reference.
	 */
	public NATCheckDetector(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof NATCheckDetector)) {
			return false;
		}
		NATCheckDetector that = (NATCheckDetector)o;
		return true;
	}

	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("NATCheckDetector").append("{");
		b.append("}");
		return b.toString();
	}
}
