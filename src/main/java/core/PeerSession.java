/*
 * Java handle to a Go object that exposes nothing beyond creation, reference counting and the
 * Object methods, so Java code can do little more than hold it and hand it to Go.
 */
package core;

import go.Seq;

public final class PeerSession implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    public PeerSession(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PeerSession() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PeerSession)) {
            return false;
        }
        PeerSession that = (PeerSession)o;
        return true;
    }
    
    /**
     * With nothing to hash this always returns 1, the Arrays.hashCode value for an empty array,
     * and equals matches any two instances on type alone.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PeerSession").append("{");
        return b.append("}").toString();
    }
}
