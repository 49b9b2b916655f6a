/*
 * Java handle to a Go record holding a long Port, a ForceMesh flag and four more longs, MeshBytes,
 * DirectBytes, TotalConns and ActiveSessions, all kept in Go behind native getters and setters.
 * Every field is a primitive, so equals compares them one by one with != and hashCode boxes them
 * before hashing.
 */
package core;

import go.Seq;

public final class ProxyInstance implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    public ProxyInstance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ProxyInstance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native long getPort();
    public final native void setPort(long v);
    
    public final native boolean getForceMesh();
    public final native void setForceMesh(boolean v);
    
    public final native long getMeshBytes();
    public final native void setMeshBytes(long v);
    
    public final native long getDirectBytes();
    public final native void setDirectBytes(long v);
    
    public final native long getTotalConns();
    public final native void setTotalConns(long v);
    
    public final native long getActiveSessions();
    public final native void setActiveSessions(long v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProxyInstance)) {
            return false;
        }
        ProxyInstance that = (ProxyInstance)o;
        
        // Each comparison makes two native calls, so the values are read live and the first
        // differing field ends the check.
        if (this.getPort() != that.getPort()) {
            return false;
        }
        if (this.getForceMesh() != that.getForceMesh()) {
            return false;
        }
        if (this.getMeshBytes() != that.getMeshBytes()) {
            return false;
        }
        if (this.getDirectBytes() != that.getDirectBytes()) {
            return false;
        }
        if (this.getTotalConns() != that.getTotalConns()) {
            return false;
        }
        if (this.getActiveSessions() != that.getActiveSessions()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Longs hash as their two 32-bit halves XORed and booleans as 1231 for true or 1237 for
        // false, and the running int may wrap; e.g. Port 8080, ForceMesh true and four zeros give
        // 8111, then 252672, then after four more multiplications by 31 the wrapped value
        // 1419664128.
        return java.util.Arrays.hashCode(new Object[] {getPort(), getForceMesh(), getMeshBytes(), getDirectBytes(), getTotalConns(), getActiveSessions()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ProxyInstance").append("{");
        b.append("Port:").append(getPort()).append(",");
        b.append("ForceMesh:").append(getForceMesh()).append(",");
        b.append("MeshBytes:").append(getMeshBytes()).append(",");
        b.append("DirectBytes:").append(getDirectBytes()).append(",");
        b.append("TotalConns:").append(getTotalConns()).append(",");
        b.append("ActiveSessions:").append(getActiveSessions()).append(",");
        return b.append("}").toString();
    }
}
