/*
 * Java handle to a Go object that encrypts and decrypts a packet with a nonce, both in native
 * code. Each instance either wraps an existing Go reference or creates a new one, and registers
 * with Seq in both cases.
 */
package core;

import go.Seq;

public final class ObfuscatedCrypt implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    /**
     * Number that identifies the Go object to Seq; it is fixed for the life of this proxy.
     */
    private final int refnum;
    
    public ObfuscatedCrypt(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ObfuscatedCrypt() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public native void encrypt(byte[] packet, byte[] nonce);
    
    public native void decrypt(byte[] packet, byte[] nonce);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ObfuscatedCrypt)) {
            return false;
        }
        ObfuscatedCrypt that = (ObfuscatedCrypt)o;
        return true;
    }
    
    /**
     * No fields are hashed, so the result is always 1, the value Arrays.hashCode gives for an
     * empty array.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ObfuscatedCrypt").append("{");
        return b.append("}").toString();
    }
}
