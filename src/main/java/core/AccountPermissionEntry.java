/*
 * Proxies a Go-side permission record: every getter and setter is native and acts on the Go value
 * identified by refnum, and the Java object holds nothing else. toString, hashCode and equals each
 * read the same twelve fields in the same order through those getters. As a result, two proxies
 * with matching field values are equal and hash alike even when their refnums differ. Loading the
 * class runs Core.touch() first, and each constructor then either obtains a new Go value or adopts
 * an existing refnum and registers itself with go.Seq.
 */
package core;

import java.util.Arrays;

public final class AccountPermissionEntry implements go.Seq.Proxy {
    /**
     * Final, so a proxy stays bound to one Go value; equals and hashCode ignore it.
     */
    private final int refnum;

    static {
        // Invoking a static Core method forces Core's class initialization to finish before this
        // class can be instantiated or any of its natives is reached.
        Core.touch();
    }

    public AccountPermissionEntry() {
        // __New creates the Go value and returns its refnum, which trackGoRef then ties to this
        // proxy. The refnum must exist before it can be tracked.
        this.refnum = __New();
        go.Seq.trackGoRef(this.refnum, this);
    }

    /**
     * Adopts a Go value that already exists instead of calling __New; the caller supplies its
     * refnum.
     */
    public AccountPermissionEntry(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getAssignedRelayNodeID();

    public final native String getAssignedRelayNodeLabel();

    public final native boolean getHasOverride();

    public final native boolean getOnline();

    public final native long getOnlineClientCount();

    public final native long getOnlineDeviceCount();

    public final native long getOnlineRelayCount();

    public final native String getRelayPolicy();

    public final native long getRelayQuotaMonthlyBytes();

    public final native long getRelayRateLimitKbps();

    public final native String getRole();

    public final native String getUser();

    /**
     * Setters alter fields that equals and hashCode read, so an entry mutated while it is a
     * HashSet member or HashMap key may no longer be found.
     */
    public final native void setAssignedRelayNodeID(String value);

    public final native void setAssignedRelayNodeLabel(String value);

    public final native void setHasOverride(boolean value);

    public final native void setOnline(boolean value);

    public final native void setOnlineClientCount(long value);

    public final native void setOnlineDeviceCount(long value);

    public final native void setOnlineRelayCount(long value);

    public final native void setRelayPolicy(String value);

    public final native void setRelayQuotaMonthlyBytes(long value);

    public final native void setRelayRateLimitKbps(long value);

    public final native void setRole(String value);

    public final native void setUser(String value);

    /**
     * Output looks like
     * AccountPermissionEntry{User:u1,Role:null,HasOverride:false,...,AssignedRelayNodeLabel:x,},
     * with a comma after the last field too; null strings print as null.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AccountPermissionEntry{");
        stringBuilder.append("User:");
        stringBuilder.append(getUser());
        stringBuilder.append(",");
        stringBuilder.append("Role:");
        stringBuilder.append(getRole());
        stringBuilder.append(",");
        stringBuilder.append("HasOverride:");
        stringBuilder.append(getHasOverride());
        stringBuilder.append(",");
        stringBuilder.append("OnlineClientCount:");
        stringBuilder.append(getOnlineClientCount());
        stringBuilder.append(",");
        stringBuilder.append("OnlineRelayCount:");
        stringBuilder.append(getOnlineRelayCount());
        stringBuilder.append(",");
        stringBuilder.append("OnlineDeviceCount:");
        stringBuilder.append(getOnlineDeviceCount());
        stringBuilder.append(",");
        stringBuilder.append("Online:");
        stringBuilder.append(getOnline());
        stringBuilder.append(",");
        stringBuilder.append("RelayPolicy:");
        stringBuilder.append(getRelayPolicy());
        stringBuilder.append(",");
        stringBuilder.append("RelayQuotaMonthlyBytes:");
        stringBuilder.append(getRelayQuotaMonthlyBytes());
        stringBuilder.append(",");
        stringBuilder.append("RelayRateLimitKbps:");
        stringBuilder.append(getRelayRateLimitKbps());
        stringBuilder.append(",");
        stringBuilder.append("AssignedRelayNodeID:");
        stringBuilder.append(getAssignedRelayNodeID());
        stringBuilder.append(",");
        stringBuilder.append("AssignedRelayNodeLabel:");
        stringBuilder.append(getAssignedRelayNodeLabel());
        stringBuilder.append(",");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Boxes the booleans and counters, then hashes slots 0 to 11 in the same field order equals
     * uses. Keep the two lists aligned when adding a field.
     */
    @Override
    public int hashCode() {
        Object[] fields = new Object[12];
        fields[0] = getUser();
        fields[1] = getRole();
        fields[2] = Boolean.valueOf(getHasOverride());
        fields[3] = Long.valueOf(getOnlineClientCount());
        fields[4] = Long.valueOf(getOnlineRelayCount());
        fields[5] = Long.valueOf(getOnlineDeviceCount());
        fields[6] = Boolean.valueOf(getOnline());
        fields[7] = getRelayPolicy();
        fields[8] = Long.valueOf(getRelayQuotaMonthlyBytes());
        fields[9] = Long.valueOf(getRelayRateLimitKbps());
        fields[10] = getAssignedRelayNodeID();
        fields[11] = getAssignedRelayNodeLabel();
        // Arrays.hashCode starts at 1 and folds each slot as 31*result+hash, with null adding 0.
        // For example, two slots hashing to 0 and 5 give 31, then 31*31+5 = 966.
        return Arrays.hashCode(fields);
    }

    @Override
    public boolean equals(Object obj) {
        // Null and any other type are unequal; the class is final, so no subclass can match.
        if (obj != null && (obj instanceof AccountPermissionEntry)) {
            AccountPermissionEntry other = (AccountPermissionEntry) obj;
            String user = getUser();
            String otherUser = other.getUser();
            // Null-tolerant string check: both null matches, one null fails, otherwise
            // String.equals decides. Role, RelayPolicy and both relay-node strings repeat the same
            // check.
            if (user == null) {
                if (otherUser != null) {
                    return false;
                }
            } else if (!user.equals(otherUser)) {
                return false;
            }
            String role = getRole();
            String otherRole = other.getRole();
            if (role == null) {
                if (otherRole != null) {
                    return false;
                }
            } else if (!role.equals(otherRole)) {
                return false;
            }
            // Primitives compare with !=. The first mismatch returns at once, so later native
            // getters are not called.
            if (getHasOverride() != other.getHasOverride()) {
                return false;
            }
            if (getOnlineClientCount() != other.getOnlineClientCount()) {
                return false;
            }
            if (getOnlineRelayCount() != other.getOnlineRelayCount()) {
                return false;
            }
            if (getOnlineDeviceCount() != other.getOnlineDeviceCount()) {
                return false;
            }
            if (getOnline() != other.getOnline()) {
                return false;
            }
            String relayPolicy = getRelayPolicy();
            String otherRelayPolicy = other.getRelayPolicy();
            if (relayPolicy == null) {
                if (otherRelayPolicy != null) {
                    return false;
                }
            } else if (!relayPolicy.equals(otherRelayPolicy)) {
                return false;
            }
            if (getRelayQuotaMonthlyBytes() != other.getRelayQuotaMonthlyBytes()) {
                return false;
            }
            if (getRelayRateLimitKbps() != other.getRelayRateLimitKbps()) {
                return false;
            }
            String nodeId = getAssignedRelayNodeID();
            String otherNodeId = other.getAssignedRelayNodeID();
            if (nodeId == null) {
                if (otherNodeId != null) {
                    return false;
                }
            } else if (!nodeId.equals(otherNodeId)) {
                return false;
            }
            String nodeLabel = getAssignedRelayNodeLabel();
            String otherNodeLabel = other.getAssignedRelayNodeLabel();
            if (nodeLabel == null) {
                if (otherNodeLabel != null) {
                    return false;
                }
            } else if (!nodeLabel.equals(otherNodeLabel)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises the go.Seq reference count for this refnum on behalf of this proxy and returns that
     * same refnum.
     */
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
