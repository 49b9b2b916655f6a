/*
 * Java handle to a Go response holding three strings, Code, Error and CurrentMonth, each read and
 * written through native accessors. It is built either from a fresh Go value or from a refnum
 * handed over by Go, and equals, hashCode and toString all go through the getters, so they show
 * the Go state at the time of the call.
 */
package core;

import go.Seq;

public final class RelayAdminResponse implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    public RelayAdminResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new Go value through the native __New and records the returned number before
     * registering with Seq.
     */
    public RelayAdminResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native String getCode();
    public final native void setCode(String v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native String getCurrentMonth();
    public final native void setCurrentMonth(String v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RelayAdminResponse)) {
            return false;
        }
        RelayAdminResponse that = (RelayAdminResponse)o;
        
        // Null-aware string comparison: the values are equal only when both are null or
        // String.equals holds, so an empty string and null differ.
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
        String thisCurrentMonth = this.getCurrentMonth();
        String thatCurrentMonth = that.getCurrentMonth();
        if (thisCurrentMonth == null) {
            if (thatCurrentMonth != null) {
                return false;
            }
        } else if (!thisCurrentMonth.equals(thatCurrentMonth)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Null entries hash as 0, so all three fields null give 29791, which is 31 cubed.
        return java.util.Arrays.hashCode(new Object[] {getCode(), getError(), getCurrentMonth()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RelayAdminResponse").append("{");
        b.append("Code:").append(getCode()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("CurrentMonth:").append(getCurrentMonth()).append(",");
        return b.append("}").toString();
    }
}
