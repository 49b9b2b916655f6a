package core;

import go.Seq;

// gomobile represents this Go struct as a Java/Kotlin class with:
// - getFieldName() / setFieldName(Type value) for exported Go struct fields
// - equals(Object), hashCode(), and toString() built from those fields
// - incRefnum(), which gomobile uses internally to keep Go-backed objects alive
public final class SyncResp implements Seq.Proxy {
    static { Core.touch(); }

    /**
     * Handle to the Go object on the other side. It is final, so a wrapper never switches to
     * another Go value.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        // Adds a Go-side reference before the refnum is handed out, so the Go object outlives this
        // call even if the wrapper is collected.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    // SyncResp can be used as a Java/Kotlin class. Calling `SyncResp()` constructs a boxed empty
    // Go SyncResp and returns its Java-facing wrapper.
    public SyncResp() {
        this.refnum = __New();
        // Ties the Go object's lifetime to this wrapper. Without it, the Go side could free the
        // value while Java still reads it.
        Seq.trackGoRef(refnum, this);
    }

    // __New allocates the boxed Go SyncResp and returns the refnum that gomobile uses to find it.
    private static native int __New();

    // Wraps an existing Go SyncResp by its refnum.
    // gomobile keeps a handle to each returned Go object in its internal reference-tracking system.
    public SyncResp(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public final native long getServerTime();
    public final native void setServerTime(long value);

    public final native String getCode();
    public final native void setCode(String value);

    public final native String getMessage();
    public final native void setMessage(String value);

    public final native DeviceLease getDeviceLease();
    public final native void setDeviceLease(DeviceLease value);

    public final native String getLeaseIssuerPubKey();
    public final native void setLeaseIssuerPubKey(String value);

    public final native AccountSecurityNotice getSecurityNotice();
    public final native void setSecurityNotice(AccountSecurityNotice value);
    public final native String getControlSecret();
    public final native void setControlSecret(String value);

    public final native String getControlSecretKind();
    public final native void setControlSecretKind(String value);

    public final native long getControlSecretVersion();
    public final native void setControlSecretVersion(long value);

    public final native long getControlSecretExpiry();
    public final native void setControlSecretExpiry(long value);

    // Equals compares the Go SyncResp fields behind this Java/Kotlin object.
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SyncResp)) {
            return false;
        }
        SyncResp that = (SyncResp)o;
        boolean eq = true;
        eq = eq && (this.getServerTime() == that.getServerTime());
        // Each getter is a native read from Go. Two null fields count as equal, and a null on one
        // side only counts as unequal.
        eq = eq && ((this.getCode() == null) ? (that.getCode() == null) : this.getCode().equals(that.getCode()));
        eq = eq && ((this.getMessage() == null) ? (that.getMessage() == null) : this.getMessage().equals(that.getMessage()));
        // Nested Go-backed objects are compared by their own equals, field by field, not by
        // refnum.
        eq = eq && ((this.getDeviceLease() == null) ? (that.getDeviceLease() == null) : this.getDeviceLease().equals(that.getDeviceLease()));
        eq = eq && ((this.getLeaseIssuerPubKey() == null) ? (that.getLeaseIssuerPubKey() == null) : this.getLeaseIssuerPubKey().equals(that.getLeaseIssuerPubKey()));
        eq = eq && ((this.getSecurityNotice() == null) ? (that.getSecurityNotice() == null) : this.getSecurityNotice().equals(that.getSecurityNotice()));
        eq = eq && ((this.getControlSecret() == null) ? (that.getControlSecret() == null) : this.getControlSecret().equals(that.getControlSecret()));
        eq = eq && ((this.getControlSecretKind() == null) ? (that.getControlSecretKind() == null) : this.getControlSecretKind().equals(that.getControlSecretKind()));
        eq = eq && (this.getControlSecretVersion() == that.getControlSecretVersion());
        eq = eq && (this.getControlSecretExpiry() == that.getControlSecretExpiry());
        return eq;
    }

    // HashCode hashes the same fields Equals compares.
    @Override
    public int hashCode() {
        // The field order and set must match equals. A field added to one but not the other breaks
        // the equal-objects-equal-hashes rule.
        return java.util.Arrays.hashCode(new Object[] {getServerTime(), getCode(), getMessage(), getDeviceLease(), getLeaseIssuerPubKey(), getSecurityNotice(), getControlSecret(), getControlSecretKind(), getControlSecretVersion(), getControlSecretExpiry()});
    }

    // ToString prints a Go struct-like representation of the Go SyncResp value.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SyncResp").append("{");
        b.append("ServerTime:").append(getServerTime()).append(",");
        b.append("Code:").append(getCode()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        b.append("DeviceLease:").append(getDeviceLease()).append(",");
        b.append("LeaseIssuerPubKey:").append(getLeaseIssuerPubKey()).append(",");
        b.append("SecurityNotice:").append(getSecurityNotice()).append(",");
        b.append("ControlSecret:").append(getControlSecret()).append(",");
        b.append("ControlSecretKind:").append(getControlSecretKind()).append(",");
        b.append("ControlSecretVersion:").append(getControlSecretVersion()).append(",");
        // Every field, including the last, is followed by a comma. For example:
        // SyncResp{ServerTime:0,...,ControlSecretExpiry:0,}.
        b.append("ControlSecretExpiry:").append(getControlSecretExpiry()).append(",");
        return b.append("}").toString();
    }

}
