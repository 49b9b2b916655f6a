/*
 * Java handle to a Go record of four strings, NodeID, Label, PublicAddr and Pool, and a long Port,
 * each reached through a native getter and setter. Instances are either created fresh through
 * __New or wrap a refnum from Go, and both paths register with Seq. Equality, hashing and toString
 * read the fields live in declaration order, with Port between PublicAddr and Pool.
 */
package core;

import go.Seq;

public final class RelayDialCandidate implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    /**
     * Wraps the Go object numbered refnum, and Seq.trackGoRef links this proxy to it.
     */
    public RelayDialCandidate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public RelayDialCandidate() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native String getNodeID();
    public final native void setNodeID(String v);
    
    public final native String getLabel();
    public final native void setLabel(String v);
    
    public final native String getPublicAddr();
    public final native void setPublicAddr(String v);
    
    public final native long getPort();
    public final native void setPort(long v);
    
    public final native String getPool();
    public final native void setPool(String v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RelayDialCandidate)) {
            return false;
        }
        RelayDialCandidate that = (RelayDialCandidate)o;
        
        String thisNodeID = this.getNodeID();
        String thatNodeID = that.getNodeID();
        if (thisNodeID == null) {
            if (thatNodeID != null) {
                return false;
            }
        } else if (!thisNodeID.equals(thatNodeID)) {
            return false;
        }
        String thisLabel = this.getLabel();
        String thatLabel = that.getLabel();
        if (thisLabel == null) {
            if (thatLabel != null) {
                return false;
            }
        } else if (!thisLabel.equals(thatLabel)) {
            return false;
        }
        String thisPublicAddr = this.getPublicAddr();
        String thatPublicAddr = that.getPublicAddr();
        if (thisPublicAddr == null) {
            if (thatPublicAddr != null) {
                return false;
            }
        } else if (!thisPublicAddr.equals(thatPublicAddr)) {
            return false;
        }
        // Port is a primitive long, so it has no null case and is compared directly; a mismatch
        // here returns before Pool is read.
        if (this.getPort() != that.getPort()) {
            return false;
        }
        String thisPool = this.getPool();
        String thatPool = that.getPool();
        if (thisPool == null) {
            if (thatPool != null) {
                return false;
            }
        } else if (!thisPool.equals(thatPool)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Port is boxed to Long, and Long 443 hashes to 443; e.g. all strings null and Port 443
        // run 31, 961, 29791, then 923964, then 28642884.
        return java.util.Arrays.hashCode(new Object[] {getNodeID(), getLabel(), getPublicAddr(), getPort(), getPool()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RelayDialCandidate").append("{");
        b.append("NodeID:").append(getNodeID()).append(",");
        b.append("Label:").append(getLabel()).append(",");
        b.append("PublicAddr:").append(getPublicAddr()).append(",");
        b.append("Port:").append(getPort()).append(",");
        b.append("Pool:").append(getPool()).append(",");
        return b.append("}").toString();
    }
}
