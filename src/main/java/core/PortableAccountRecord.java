/*
 * Java handle to a Go account record with User, Pass and Role strings and a long UpdatedAt, each
 * read and written through native accessors on the Go object. The constructors either allocate a
 * new Go value or wrap an existing refnum, and both register the proxy with Seq. equals and
 * hashCode read all four fields through the getters on every call.
 */
package core;

import go.Seq;

public final class PortableAccountRecord implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    public PortableAccountRecord(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public PortableAccountRecord() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native String getUser();
    public final native void setUser(String v);
    
    public final native String getPass();
    public final native void setPass(String v);
    
    public final native String getRole();
    public final native void setRole(String v);
    
    public final native long getUpdatedAt();
    public final native void setUpdatedAt(long v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PortableAccountRecord)) {
            return false;
        }
        PortableAccountRecord that = (PortableAccountRecord)o;
        
        String thisUser = this.getUser();
        String thatUser = that.getUser();
        if (thisUser == null) {
            if (thatUser != null) {
                return false;
            }
        } else if (!thisUser.equals(thatUser)) {
            return false;
        }
        String thisPass = this.getPass();
        String thatPass = that.getPass();
        if (thisPass == null) {
            if (thatPass != null) {
                return false;
            }
        } else if (!thisPass.equals(thatPass)) {
            return false;
        }
        String thisRole = this.getRole();
        String thatRole = that.getRole();
        if (thisRole == null) {
            if (thatRole != null) {
                return false;
            }
        } else if (!thisRole.equals(thatRole)) {
            return false;
        }
        // The long field is compared directly with != and has no null case; it is reached only
        // after all three strings have matched.
        if (this.getUpdatedAt() != that.getUpdatedAt()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The long is boxed to Long, whose hash XORs its high and low 32 bits; e.g. all three
        // strings null and UpdatedAt 5 run 1, 31, 961, 29791, then 29791*31+5 = 923526.
        return java.util.Arrays.hashCode(new Object[] {getUser(), getPass(), getRole(), getUpdatedAt()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PortableAccountRecord").append("{");
        b.append("User:").append(getUser()).append(",");
        b.append("Pass:").append(getPass()).append(",");
        b.append("Role:").append(getRole()).append(",");
        b.append("UpdatedAt:").append(getUpdatedAt()).append(",");
        return b.append("}").toString();
    }
}
