package core;

import go.Seq;

// gomobile represents this Go struct as a Java/Kotlin class with:
// - equals(Object), hashCode(), and toString()
// - incRefnum(), which gomobile uses internally to keep Go-backed objects alive
public final class RelayOffer implements Seq.Proxy {
    static { Core.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    // RelayOffer can be used as a Java/Kotlin class. Calling `RelayOffer()` constructs a boxed empty
    // Go RelayOffer and returns its Java-facing wrapper.
    public RelayOffer() {
        this.refnum = __New();
        // Keeps the Go value alive for as long as this wrapper is tracked.
        Seq.trackGoRef(refnum, this);
    }

    // __New allocates the boxed Go RelayOffer and returns the refnum that gomobile uses to find it.
    private static native int __New();

    // Wraps an existing Go RelayOffer by its refnum.
    // gomobile keeps a handle to each returned Go object in its internal reference-tracking system.
    public RelayOffer(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    // No exported fields, so any two RelayOffer are equal.
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RelayOffer)) {
            return false;
        }
        RelayOffer that = (RelayOffer)o;
        boolean eq = true;
        return eq;
    }

    /**
     * The hash of an empty array is always 1, so every RelayOffer hashes to 1. This agrees with
     * equals treating all of them as equal.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    // ToString prints a Go struct-like representation of the Go RelayOffer value.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RelayOffer").append("{");
        // Always prints RelayOffer{}, since no fields are exported.
        return b.append("}").toString();
    }

}
