package core;

import go.Seq;

// gomobile represents this Go struct as a Java/Kotlin class with:
// - getFieldName() / setFieldName(Type value) for exported Go struct fields
// - equals(Object), hashCode(), and toString() built from those fields
// - incRefnum(), which gomobile uses internally to keep Go-backed objects alive
public final class ToggleProxyReq implements Seq.Proxy {
    static { Core.touch(); }

    /**
     * Handle to the Go ToggleProxyReq. It never changes after construction.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    // ToggleProxyReq can be used as a Java/Kotlin class. Calling `ToggleProxyReq()` constructs a boxed empty
    // Go ToggleProxyReq and returns its Java-facing wrapper.
    public ToggleProxyReq() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    // __New allocates the boxed Go ToggleProxyReq and returns the refnum that gomobile uses to find it.
    private static native int __New();

    // Wraps an existing Go ToggleProxyReq by its refnum.
    // gomobile keeps a handle to each returned Go object in its internal reference-tracking system.
    public ToggleProxyReq(int refnum) {
        this.refnum = refnum;
        // Registers the wrapper so the Go value stays reachable while Java holds it.
        Seq.trackGoRef(refnum, this);
    }

    public final native boolean getGlobal();
    public final native void setGlobal(boolean value);

    // Equals compares the Go ToggleProxyReq fields behind this Java/Kotlin object.
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ToggleProxyReq)) {
            return false;
        }
        ToggleProxyReq that = (ToggleProxyReq)o;
        boolean eq = true;
        // Global is the only exported field, so it alone decides equality.
        eq = eq && (this.getGlobal() == that.getGlobal());
        return eq;
    }

    // HashCode hashes the same fields Equals compares.
    @Override
    public int hashCode() {
        // The hash of a one-element array is 31 plus the element's hash. For example, true gives
        // 31+1231=1262 and false gives 31+1237=1268.
        return java.util.Arrays.hashCode(new Object[] {getGlobal()});
    }

    // ToString prints a Go struct-like representation of the Go ToggleProxyReq value.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ToggleProxyReq").append("{");
        b.append("Global:").append(getGlobal()).append(",");
        // The trailing comma is kept: ToggleProxyReq{Global:true,}.
        return b.append("}").toString();
    }

}
