/*
 * Proxies a Go-side record of five strings, User, Pass, SessionToken, Op and Action, each read and
 * written by native accessors on refnum. toString, hashCode and equals all walk these five in that
 * order. Two packets are equal when all five strings match under null-tolerant comparison,
 * whatever their refnums.
 */
package core;

import java.util.Arrays;

public final class AuthPacket implements go.Seq.Proxy {
    /**
     * Fixed at construction; it identifies the Go value and takes no part in equality.
     */
    private final int refnum;

    static {
        // Makes Core complete static initialization before this class can be constructed or its
        // natives called.
        Core.touch();
    }

    public AuthPacket() {
        // __New yields the refnum of a fresh Go value, which trackGoRef then binds to this proxy.
        this.refnum = __New();
        go.Seq.trackGoRef(this.refnum, this);
    }

    /**
     * Rewraps an existing Go value by refnum rather than creating one.
     */
    public AuthPacket(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getAction();

    public final native String getOp();

    public final native String getPass();

    public final native String getSessionToken();

    public final native String getUser();

    /**
     * Setters change fields that hashCode reads, so a packet's hash shifts after any set.
     */
    public final native void setAction(String value);

    public final native void setOp(String value);

    public final native void setPass(String value);

    public final native void setSessionToken(String value);

    public final native void setUser(String value);

    /**
     * Output takes the form AuthPacket{User:...,Pass:...,SessionToken:...,Op:...,Action:...,},
     * with null strings shown as null and a trailing comma before the brace.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AuthPacket{");
        stringBuilder.append("User:");
        stringBuilder.append(getUser());
        stringBuilder.append(",");
        stringBuilder.append("Pass:");
        stringBuilder.append(getPass());
        stringBuilder.append(",");
        stringBuilder.append("SessionToken:");
        stringBuilder.append(getSessionToken());
        stringBuilder.append(",");
        stringBuilder.append("Op:");
        stringBuilder.append(getOp());
        stringBuilder.append(",");
        stringBuilder.append("Action:");
        stringBuilder.append(getAction());
        stringBuilder.append(",");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals; all nulls give 31^5 = 28629151.
        return Arrays.hashCode(new Object[]{getUser(), getPass(), getSessionToken(), getOp(), getAction()});
    }

    @Override
    public boolean equals(Object obj) {
        // Anything but an AuthPacket, null included, is unequal.
        if (obj != null && (obj instanceof AuthPacket)) {
            AuthPacket other = (AuthPacket) obj;
            String user = getUser();
            String otherUser = other.getUser();
            // Both null match, one null fails, else String.equals decides. Pass, SessionToken, Op
            // and Action follow the same pattern, stopping at the first mismatch.
            if (user == null) {
                if (otherUser != null) {
                    return false;
                }
            } else if (!user.equals(otherUser)) {
                return false;
            }
            String pass = getPass();
            String otherPass = other.getPass();
            if (pass == null) {
                if (otherPass != null) {
                    return false;
                }
            } else if (!pass.equals(otherPass)) {
                return false;
            }
            String sessionToken = getSessionToken();
            String otherSessionToken = other.getSessionToken();
            if (sessionToken == null) {
                if (otherSessionToken != null) {
                    return false;
                }
            } else if (!sessionToken.equals(otherSessionToken)) {
                return false;
            }
            String op = getOp();
            String otherOp = other.getOp();
            if (op == null) {
                if (otherOp != null) {
                    return false;
                }
            } else if (!op.equals(otherOp)) {
                return false;
            }
            String action = getAction();
            String otherAction = other.getAction();
            if (action == null) {
                if (otherAction != null) {
                    return false;
                }
            } else if (!action.equals(otherAction)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Increments go.Seq's reference count for this refnum and returns it.
     */
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
