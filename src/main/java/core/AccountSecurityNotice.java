/*
 * Proxies a Go-side record of nine fields through refnum; the fields are read and written only by
 * native getters and setters, with no Java copy. toString, hashCode and equals visit the same nine
 * fields in one order, Version first, so content decides equality and the refnum does not. Loading
 * runs Core.touch() first. The two constructors either create a new Go value or adopt an existing
 * refnum, and both register with go.Seq.
 */
package core;

import java.util.Arrays;

public final class AccountSecurityNotice implements go.Seq.Proxy {
    /**
     * Links this proxy to its Go value; it is fixed at construction and left out of equals and
     * hashCode.
     */
    private final int refnum;

    static {
        // Forces Core to finish static initialization before any constructor or native method of
        // this class runs.
        Core.touch();
    }

    public AccountSecurityNotice() {
        // Go creates the value and hands back its refnum; trackGoRef must follow so that go.Seq
        // associates that refnum with this proxy.
        this.refnum = __New();
        go.Seq.trackGoRef(this.refnum, this);
    }

    /**
     * For a Go value that already exists: there is no __New call, only tracking of the given
     * refnum.
     */
    public AccountSecurityNotice(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * IssuedAt and ExpiresAt are plain longs here; equals compares them numerically and hashCode
     * boxes them to Long.
     */
    public final native long getExpiresAt();

    public final native long getIssuedAt();

    public final native String getIssuerPubKey();

    public final native String getNonce();

    public final native String getReason();

    public final native String getSecurityStamp();

    public final native String getSignature();

    public final native String getUser();

    public final native long getVersion();

    /**
     * Setters change fields that equals and hashCode read, so do not mutate a notice while it is
     * used as a hash key.
     */
    public final native void setExpiresAt(long value);

    public final native void setIssuedAt(long value);

    public final native void setIssuerPubKey(String value);

    public final native void setNonce(String value);

    public final native void setReason(String value);

    public final native void setSecurityStamp(String value);

    public final native void setSignature(String value);

    public final native void setUser(String value);

    public final native void setVersion(long value);

    /**
     * With every string null and every long 0, the text is
     * AccountSecurityNotice{Version:0,User:null,Reason:null,...,Signature:null,}, trailing comma
     * included.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AccountSecurityNotice{");
        stringBuilder.append("Version:");
        stringBuilder.append(getVersion());
        stringBuilder.append(",");
        stringBuilder.append("User:");
        stringBuilder.append(getUser());
        stringBuilder.append(",");
        stringBuilder.append("Reason:");
        stringBuilder.append(getReason());
        stringBuilder.append(",");
        stringBuilder.append("SecurityStamp:");
        stringBuilder.append(getSecurityStamp());
        stringBuilder.append(",");
        stringBuilder.append("IssuedAt:");
        stringBuilder.append(getIssuedAt());
        stringBuilder.append(",");
        stringBuilder.append("ExpiresAt:");
        stringBuilder.append(getExpiresAt());
        stringBuilder.append(",");
        stringBuilder.append("Nonce:");
        stringBuilder.append(getNonce());
        stringBuilder.append(",");
        stringBuilder.append("IssuerPubKey:");
        stringBuilder.append(getIssuerPubKey());
        stringBuilder.append(",");
        stringBuilder.append("Signature:");
        stringBuilder.append(getSignature());
        stringBuilder.append(",");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Slot order matches equals: Version, User, Reason, SecurityStamp, IssuedAt, ExpiresAt,
        // Nonce, IssuerPubKey, Signature.
        Object[] fields = new Object[9];
        // Long.hashCode folds the high and low halves with XOR. So a Version of 1 hashes to 1, and
        // so does a Version of 1L<<32.
        fields[0] = Long.valueOf(getVersion());
        fields[1] = getUser();
        fields[2] = getReason();
        fields[3] = getSecurityStamp();
        fields[4] = Long.valueOf(getIssuedAt());
        fields[5] = Long.valueOf(getExpiresAt());
        fields[6] = getNonce();
        fields[7] = getIssuerPubKey();
        fields[8] = getSignature();
        return Arrays.hashCode(fields);
    }

    /**
     * Compares field by field, starting with the primitive Version. It returns false at the first
     * mismatch, so the remaining native getters are skipped.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof AccountSecurityNotice)) {
            AccountSecurityNotice other = (AccountSecurityNotice) obj;
            if (getVersion() != other.getVersion()) {
                return false;
            }
            String user = getUser();
            String otherUser = other.getUser();
            // Two nulls count as equal and a single null as unequal. The same null-tolerant check
            // guards Reason, SecurityStamp, Nonce, IssuerPubKey and Signature.
            if (user == null) {
                if (otherUser != null) {
                    return false;
                }
            } else if (!user.equals(otherUser)) {
                return false;
            }
            String reason = getReason();
            String otherReason = other.getReason();
            if (reason == null) {
                if (otherReason != null) {
                    return false;
                }
            } else if (!reason.equals(otherReason)) {
                return false;
            }
            String securityStamp = getSecurityStamp();
            String otherSecurityStamp = other.getSecurityStamp();
            if (securityStamp == null) {
                if (otherSecurityStamp != null) {
                    return false;
                }
            } else if (!securityStamp.equals(otherSecurityStamp)) {
                return false;
            }
            if (getIssuedAt() != other.getIssuedAt()) {
                return false;
            }
            if (getExpiresAt() != other.getExpiresAt()) {
                return false;
            }
            String nonce = getNonce();
            String otherNonce = other.getNonce();
            if (nonce == null) {
                if (otherNonce != null) {
                    return false;
                }
            } else if (!nonce.equals(otherNonce)) {
                return false;
            }
            String issuerPubKey = getIssuerPubKey();
            String otherIssuerPubKey = other.getIssuerPubKey();
            if (issuerPubKey == null) {
                if (otherIssuerPubKey != null) {
                    return false;
                }
            } else if (!issuerPubKey.equals(otherIssuerPubKey)) {
                return false;
            }
            String signature = getSignature();
            String otherSignature = other.getSignature();
            if (signature == null) {
                if (otherSignature != null) {
                    return false;
                }
            } else if (!signature.equals(otherSignature)) {
                return false;
            }
            // Reached only once all nine fields match.
            return true;
        }
        return false;
    }

    /**
     * Adds a go.Seq reference for refnum, held by this proxy, and returns refnum unchanged.
     */
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
