/*
 * Java handle to a Go sender with two native methods: send, which takes the data and a handshake
 * flag, and close.
 */
package core;

import go.Seq;

public final class PrioritySender implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    /**
     * This is the only constructor and it takes an existing refnum, so instances come from Go
     * rather than being created in Java.
     */
    public PrioritySender(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public native void send(byte[] data, boolean isHandshake);
    
    public native void close();
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PrioritySender)) {
            return false;
        }
        PrioritySender that = (PrioritySender)o;
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PrioritySender").append("{");
        return b.append("}").toString();
    }
}
