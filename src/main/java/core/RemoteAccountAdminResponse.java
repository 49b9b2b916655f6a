/*
 * Java handle to a Go response with six strings (Code, Error, CurrentUser,
 * SubnetAllowlistRequiredMode, SubnetAllowlistRequiredEffective, SessionToken) and two longs
 * (WaitSec, SessionExpiry), every field held in Go and reached through a native getter and setter.
 * Proxies come from __New or from a refnum supplied by Go, and both paths register with Seq.
 * equals walks the eight fields in declaration order and stops at the first mismatch, while
 * hashCode and toString read all eight through the getters on each call.
 */
package core;

import go.Seq;

public final class RemoteAccountAdminResponse implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    public RemoteAccountAdminResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go value through __New, and the returned number is stored before trackGoRef so
     * the proxy is registered under it.
     */
    public RemoteAccountAdminResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Asks Seq to count one more Go reference for refnum and returns the number for use when this
     * proxy is passed into Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native String getCode();
    public final native void setCode(String v);
    
    public final native String getError();
    public final native void setError(String v);
    
    public final native long getWaitSec();
    public final native void setWaitSec(long v);
    
    public final native String getCurrentUser();
    public final native void setCurrentUser(String v);
    
    public final native String getSubnetAllowlistRequiredMode();
    public final native void setSubnetAllowlistRequiredMode(String v);
    
    public final native String getSubnetAllowlistRequiredEffective();
    public final native void setSubnetAllowlistRequiredEffective(String v);
    
    public final native String getSessionToken();
    public final native void setSessionToken(String v);
    
    public final native long getSessionExpiry();
    public final native void setSessionExpiry(long v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RemoteAccountAdminResponse)) {
            return false;
        }
        RemoteAccountAdminResponse that = (RemoteAccountAdminResponse)o;
        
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
        // WaitSec and SessionExpiry are primitive longs, compared with != and never null, and they
        // sit between the string checks in declaration order.
        if (this.getWaitSec() != that.getWaitSec()) {
            return false;
        }
        String thisCurrentUser = this.getCurrentUser();
        String thatCurrentUser = that.getCurrentUser();
        if (thisCurrentUser == null) {
            if (thatCurrentUser != null) {
                return false;
            }
        } else if (!thisCurrentUser.equals(thatCurrentUser)) {
            return false;
        }
        // Mode and Effective are two separate strings checked independently, so an equal Mode with
        // a different Effective still returns false.
        String thisSubnetAllowlistRequiredMode = this.getSubnetAllowlistRequiredMode();
        String thatSubnetAllowlistRequiredMode = that.getSubnetAllowlistRequiredMode();
        if (thisSubnetAllowlistRequiredMode == null) {
            if (thatSubnetAllowlistRequiredMode != null) {
                return false;
            }
        } else if (!thisSubnetAllowlistRequiredMode.equals(thatSubnetAllowlistRequiredMode)) {
            return false;
        }
        String thisSubnetAllowlistRequiredEffective = this.getSubnetAllowlistRequiredEffective();
        String thatSubnetAllowlistRequiredEffective = that.getSubnetAllowlistRequiredEffective();
        if (thisSubnetAllowlistRequiredEffective == null) {
            if (thatSubnetAllowlistRequiredEffective != null) {
                return false;
            }
        } else if (!thisSubnetAllowlistRequiredEffective.equals(thatSubnetAllowlistRequiredEffective)) {
            return false;
        }
        String thisSessionToken = this.getSessionToken();
        String thatSessionToken = that.getSessionToken();
        if (thisSessionToken == null) {
            if (thatSessionToken != null) {
                return false;
            }
        } else if (!thisSessionToken.equals(thatSessionToken)) {
            return false;
        }
        if (this.getSessionExpiry() != that.getSessionExpiry()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The two longs are boxed to Long before hashing; e.g. all six strings null with WaitSec 0
        // and SessionExpiry 0 give 31 to the eighth power, which wraps in int arithmetic to
        // -1807454463.
        return java.util.Arrays.hashCode(new Object[] {getCode(), getError(), getWaitSec(), getCurrentUser(), getSubnetAllowlistRequiredMode(), getSubnetAllowlistRequiredEffective(), getSessionToken(), getSessionExpiry()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RemoteAccountAdminResponse").append("{");
        // Each long is appended through StringBuilder.append(long) and each string through
        // append(String), where a null prints as null.
        b.append("Code:").append(getCode()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("WaitSec:").append(getWaitSec()).append(",");
        b.append("CurrentUser:").append(getCurrentUser()).append(",");
        b.append("SubnetAllowlistRequiredMode:").append(getSubnetAllowlistRequiredMode()).append(",");
        b.append("SubnetAllowlistRequiredEffective:").append(getSubnetAllowlistRequiredEffective()).append(",");
        b.append("SessionToken:").append(getSessionToken()).append(",");
        b.append("SessionExpiry:").append(getSessionExpiry()).append(",");
        return b.append("}").toString();
    }
}
