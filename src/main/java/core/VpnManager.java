package core;

import go.Seq;

// gomobile represents this Go struct as a Java/Kotlin class with:
// - equals(Object), hashCode(), and toString()
// - incRefnum(), which gomobile uses internally to keep Go-backed objects alive
public final class VpnManager implements Seq.Proxy {
    static { Core.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    // VpnManager can be used as a Java/Kotlin class. Calling `VpnManager()` constructs a boxed empty
    // Go VpnManager and returns its Java-facing wrapper.
    public VpnManager() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    // __New allocates the boxed Go VpnManager and returns the refnum that gomobile uses to find it.
    private static native int __New();

    // Wraps an existing Go VpnManager by its refnum.
    // gomobile keeps a handle to each returned Go object in its internal reference-tracking system.
    public VpnManager(int refnum) {
        this.refnum = refnum;
        // Tracking ties the Go VpnManager's lifetime to this wrapper.
        Seq.trackGoRef(refnum, this);
    }

    // No exported fields, so any two VpnManager objects are equal.
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof VpnManager)) {
            return false;
        }
        VpnManager that = (VpnManager)o;
        boolean eq = true;
        return eq;
    }

    /**
     * Always returns 1, the hash of an empty array. This matches equals treating every VpnManager
     * as equal.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    // ToString prints a Go struct-like representation of the Go VpnManager value.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VpnManager").append("{");
        // Always prints VpnManager{}, since no fields are exported.
        return b.append("}").toString();
    }

}
