package core;

import go.Seq;

// gomobile represents this Go struct as a Java/Kotlin class with:
// - equals(Object), hashCode(), and toString()
// - incRefnum(), which gomobile uses internally to keep Go-backed objects alive
public final class TrafficStats implements Seq.Proxy {
    static { Core.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    // TrafficStats can be used as a Java/Kotlin class. Calling `TrafficStats()` constructs a boxed empty
    // Go TrafficStats and returns its Java-facing wrapper.
    public TrafficStats() {
        this.refnum = __New();
        // Keeps the Go value alive for as long as this wrapper is tracked.
        Seq.trackGoRef(refnum, this);
    }

    // __New allocates the boxed Go TrafficStats and returns the refnum that gomobile uses to find it.
    private static native int __New();

    // Wraps an existing Go TrafficStats by its refnum.
    // gomobile keeps a handle to each returned Go object in its internal reference-tracking system.
    public TrafficStats(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    // No exported fields, so any two TrafficStats are equal.
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof TrafficStats)) {
            return false;
        }
        TrafficStats that = (TrafficStats)o;
        boolean eq = true;
        return eq;
    }

    /**
     * The hash of an empty array is always 1, so every TrafficStats hashes to 1. This agrees with
     * equals treating all of them as equal.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    // ToString prints a Go struct-like representation of the Go TrafficStats value.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TrafficStats").append("{");
        // Always prints TrafficStats{}, since no fields are exported.
        return b.append("}").toString();
    }

}
