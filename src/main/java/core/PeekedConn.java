/*
 * Java handle to a Go connection that serves as a TunDevice, with read, write and close running in
 * native code and a Peeked byte array held on the Go side behind a getter and setter. Equality,
 * hashing and the string form each read Peeked afresh through the native getter, so they reflect
 * the Go state when called.
 */
package core;

import go.Seq;

public final class PeekedConn implements Seq.Proxy, core.TunDevice {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    public PeekedConn(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PeekedConn() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native byte[] getPeeked();
    public final native void setPeeked(byte[] v);
    
    @Override
    public native long read(byte[] p);
    
    @Override
    public native void close();
    
    @Override
    public native long write(byte[] p);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PeekedConn)) {
            return false;
        }
        PeekedConn that = (PeekedConn)o;
        
        // Each getter crosses into Go and may hand back a new array, so the bytes are compared by
        // contents.
        byte[] thisPeeked = this.getPeeked();
        byte[] thatPeeked = that.getPeeked();
        if (thisPeeked == null) {
            if (thatPeeked != null) {
                return false;
            }
        } else if (!java.util.Arrays.equals(thisPeeked, thatPeeked)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // deepHashCode hashes the array's bytes, which matches the content comparison in equals,
        // so two connections with the same peeked bytes hash alike; a null array counts as 0
        // inside the wrapper and gives 31.
        return java.util.Arrays.deepHashCode(new Object[] {getPeeked()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PeekedConn").append("{");
        b.append("Peeked:").append(getPeeked()).append(",");
        return b.append("}").toString();
    }
}
