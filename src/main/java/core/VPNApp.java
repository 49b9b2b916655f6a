package core;

import go.Seq;

// gomobile represents this Go struct as a Java/Kotlin class with:
// - getFieldName() / setFieldName(Type value) for exported Go struct fields
// - equals(Object), hashCode(), and toString() built from those fields
// - incRefnum(), which gomobile uses internally to keep Go-backed objects alive
// - native methods for the gomobile-exported Go methods
public final class VPNApp implements Seq.Proxy {
    static { Core.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    // VPNApp can be used as a Java/Kotlin class. Calling `VPNApp()` constructs a boxed zero
    // Go VPNApp and returns its Java-facing wrapper.
    public VPNApp() {
        // Allocation goes through __NewVPNApp rather than __New.
        this.refnum = __NewVPNApp();
        Seq.trackGoRef(refnum, this);
    }

    // __NewVPNApp allocates the boxed Go VPNApp and returns the refnum that gomobile uses to find it.
    private static native int __NewVPNApp();

    // Wraps an existing Go VPNApp by its refnum.
    // gomobile keeps a handle to each returned Go object in its internal reference-tracking system.
    public VPNApp(int refnum) {
        this.refnum = refnum;
        // Registers the wrapper so the Go VPNApp outlives Java references to it.
        Seq.trackGoRef(refnum, this);
    }

    /**
     * TimeOffset and ActiveConnectionCode are the only fields that equals, hashCode and toString
     * see. State reached through the methods below plays no part in equality.
     */
    public final native long getTimeOffset();
    public final native void setTimeOffset(long value);

    public final native String getActiveConnectionCode();
    public final native void setActiveConnectionCode(String value);

    /**
     * Unlike the field accessors, these method calls into Go are not final.
     */
    public native void bridgeStart(VpnManager netManager);

    public native long getSyncedTime() ;

    public native void nodeReadLoop(PrioritySender sender, VpnManager netManager) ;

    public native void setTargetProxyManual(String target, boolean global, long expiryMS) ;

    public native void toggleTargetProxy(String target, boolean disable, long expiryMS) ;

    public native void setTargetRouteManual(String target, boolean disable) ;

    public native void kickPeer(String nodeAddr) ;

    // Equals compares the Go VPNApp fields behind this Java/Kotlin object.
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof VPNApp)) {
            return false;
        }
        VPNApp that = (VPNApp)o;
        boolean eq = true;
        eq = eq && (this.getTimeOffset() == that.getTimeOffset());
        // A null code on both sides counts as equal.
        eq = eq && ((this.getActiveConnectionCode() == null) ? (that.getActiveConnectionCode() == null) : this.getActiveConnectionCode().equals(that.getActiveConnectionCode()));
        return eq;
    }

    // HashCode hashes the same fields Equals compares.
    @Override
    public int hashCode() {
        // TimeOffset is boxed to a Long, so its hash is the long folded to an int.
        return java.util.Arrays.hashCode(new Object[] {getTimeOffset(), getActiveConnectionCode()});
    }

    // ToString prints a Go struct-like representation of the Go VPNApp value.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VPNApp").append("{");
        b.append("TimeOffset:").append(getTimeOffset()).append(",");
        b.append("ActiveConnectionCode:").append(getActiveConnectionCode()).append(",");
        return b.append("}").toString();
    }

}
