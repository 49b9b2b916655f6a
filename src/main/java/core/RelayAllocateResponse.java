/*
 * Java handle to a Go response with four strings, Code, Error, ConnectionType and Reason, and an
 * Offer that is itself a RelayOffer proxy, all stored in Go behind native accessors. The
 * constructors allocate a new Go value or wrap a refnum from Go, and register with Seq either way.
 * equals and hashCode read each field through its getter and leave the Offer to RelayOffer's own
 * equals and hashCode.
 */
package core;

import go.Seq;

public final class RelayAllocateResponse implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    public RelayAllocateResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public RelayAllocateResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native String getCode();
    public final native void setCode(String v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native String getConnectionType();
    public final native void setConnectionType(String v);
    
    public final native String getReason();
    public final native void setReason(String v);
    
    /**
     * The offer may come back null, and equals and hashCode both accept that case.
     */
    public final native RelayOffer getOffer();
    public final native void setOffer(RelayOffer v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RelayAllocateResponse)) {
            return false;
        }
        RelayAllocateResponse that = (RelayAllocateResponse)o;
        
        String thisCode = this.getCode();
        String thatCode = that.getCode();
        if (thisCode == null) {
            if (thatCode != null) {
                return false;
            }
        } else if (!thisCode.equals(thatCode)) {
            return false;
        }
        String thisError = this.getError();
        String thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        String thisConnectionType = this.getConnectionType();
        String thatConnectionType = that.getConnectionType();
        if (thisConnectionType == null) {
            if (thatConnectionType != null) {
                return false;
            }
        } else if (!thisConnectionType.equals(thatConnectionType)) {
            return false;
        }
        String thisReason = this.getReason();
        String thatReason = that.getReason();
        if (thisReason == null) {
            if (thatReason != null) {
                return false;
            }
        } else if (!thisReason.equals(thatReason)) {
            return false;
        }
        // The Offer is compared last, after all four strings have matched, and its equality is
        // whatever RelayOffer.equals decides.
        RelayOffer thisOffer = this.getOffer();
        RelayOffer thatOffer = that.getOffer();
        if (thisOffer == null) {
            if (thatOffer != null) {
                return false;
            }
        } else if (!thisOffer.equals(thatOffer)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Null entries count as 0, so all five fields null give 31 to the fifth power, 28629151.
        return java.util.Arrays.hashCode(new Object[] {getCode(), getError(), getConnectionType(), getReason(), getOffer()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // StringBuilder appends the Offer through String.valueOf, so a null offer prints as null
        // and a present one as its own toString.
        b.append("RelayAllocateResponse").append("{");
        b.append("Code:").append(getCode()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("ConnectionType:").append(getConnectionType()).append(",");
        b.append("Reason:").append(getReason()).append(",");
        b.append("Offer:").append(getOffer()).append(",");
        return b.append("}").toString();
    }
}
