/*
 * Java handle to a Go record of four strings, Vip, LocalIP, DeviceID and AuthSecret, each stored
 * in Go and reached through a native getter and setter pair. The no-argument constructor creates a
 * fresh Go value, and the int constructor wraps one handed over by Go; both register the proxy
 * with Seq. equals, hashCode and toString call the getters each time, so they show the Go state at
 * the moment of the call.
 */
package core;

import go.Seq;

public final class PeerEntry implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    /**
     * Wraps a Go object that already exists, identified by refnum, instead of allocating a new
     * one.
     */
    public PeerEntry(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PeerEntry() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Raises the Go-side reference count for refnum through Seq, then returns the number for use
     * in a call into Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native String getVip();
    public final native void setVip(String v);
    
    public final native String getLocalIP();
    public final native void setLocalIP(String v);
    
    public final native String getDeviceID();
    public final native void setDeviceID(String v);
    
    public final native String getAuthSecret();
    public final native void setAuthSecret(String v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PeerEntry)) {
            return false;
        }
        PeerEntry that = (PeerEntry)o;
        
        // Fields are compared in declaration order and the first mismatch returns false; two nulls
        // count as equal, but a null against a value does not.
        String thisVip = this.getVip();
        String thatVip = that.getVip();
        if (thisVip == null) {
            if (thatVip != null) {
                return false;
            }
        } else if (!thisVip.equals(thatVip)) {
            return false;
        }
        String thisLocalIP = this.getLocalIP();
        String thatLocalIP = that.getLocalIP();
        if (thisLocalIP == null) {
            if (thatLocalIP != null) {
                return false;
            }
        } else if (!thisLocalIP.equals(thatLocalIP)) {
            return false;
        }
        String thisDeviceID = this.getDeviceID();
        String thatDeviceID = that.getDeviceID();
        if (thisDeviceID == null) {
            if (thatDeviceID != null) {
                return false;
            }
        } else if (!thisDeviceID.equals(thatDeviceID)) {
            return false;
        }
        String thisAuthSecret = this.getAuthSecret();
        String thatAuthSecret = that.getAuthSecret();
        if (thisAuthSecret == null) {
            if (thatAuthSecret != null) {
                return false;
            }
        } else if (!thisAuthSecret.equals(thatAuthSecret)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getVip(), getLocalIP(), getDeviceID(), getAuthSecret()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PeerEntry").append("{");
        b.append("Vip:").append(getVip()).append(",");
        b.append("LocalIP:").append(getLocalIP()).append(",");
        b.append("DeviceID:").append(getDeviceID()).append(",");
        b.append("AuthSecret:").append(getAuthSecret()).append(",");
        return b.append("}").toString();
    }
}
