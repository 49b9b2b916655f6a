/*
 * Proxies a Go-side record made of two flags, Active and Unsupported, plus four strings, all read
 * and written through native accessors on refnum. toString, hashCode and equals cover the flags
 * first, then Title, Content, UpdatedAt and UpdatedBy, so content rather than refnum decides
 * equality. Core is initialized before first use, and each instance is registered with go.Seq.
 */
package core;

import java.util.Arrays;

public final class AnnouncementView implements go.Seq.Proxy {
    /**
     * Handle to the wrapped Go value; equals and hashCode do not consult it.
     */
    private final int refnum;

    static {
        // Ensures Core has finished static initialization before any instance or native call.
        Core.touch();
    }

    public AnnouncementView() {
        // Allocates a new Go value, then registers its refnum with go.Seq for this proxy.
        this.refnum = __New();
        go.Seq.trackGoRef(this.refnum, this);
    }

    /**
     * Adopts an existing Go value; no new one is created.
     */
    public AnnouncementView(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * Flags and strings are native, and this object caches none of them.
     */
    public final native boolean getActive();

    public final native String getContent();

    public final native String getTitle();

    public final native boolean getUnsupported();

    public final native String getUpdatedAt();

    public final native String getUpdatedBy();

    public final native void setActive(boolean value);

    public final native void setContent(String value);

    public final native void setTitle(String value);

    public final native void setUnsupported(boolean value);

    public final native void setUpdatedAt(String value);

    public final native void setUpdatedBy(String value);

    /**
     * Active true and Unsupported false with null strings print
     * AnnouncementView{Active:true,Unsupported:false,Title:null,Content:null,UpdatedAt:null,UpdatedBy:null,}.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AnnouncementView{");
        stringBuilder.append("Active:");
        stringBuilder.append(getActive());
        stringBuilder.append(",");
        stringBuilder.append("Unsupported:");
        stringBuilder.append(getUnsupported());
        stringBuilder.append(",");
        stringBuilder.append("Title:");
        stringBuilder.append(getTitle());
        stringBuilder.append(",");
        stringBuilder.append("Content:");
        stringBuilder.append(getContent());
        stringBuilder.append(",");
        stringBuilder.append("UpdatedAt:");
        stringBuilder.append(getUpdatedAt());
        stringBuilder.append(",");
        stringBuilder.append("UpdatedBy:");
        stringBuilder.append(getUpdatedBy());
        stringBuilder.append(",");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        Object[] fields = new Object[6];
        // Boolean hashes are 1231 for true and 1237 for false. With Active true and Unsupported
        // false, the running hash is 31+1231 = 1262, then 1262*31+1237 = 40359.
        fields[0] = Boolean.valueOf(getActive());
        fields[1] = Boolean.valueOf(getUnsupported());
        fields[2] = getTitle();
        fields[3] = getContent();
        fields[4] = getUpdatedAt();
        fields[5] = getUpdatedBy();
        // Slot order must keep matching equals so that equal views hash alike.
        return Arrays.hashCode(fields);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof AnnouncementView)) {
            AnnouncementView other = (AnnouncementView) obj;
            // The two flags are compared first with !=, and any mismatch returns before the string
            // getters are called.
            if (getActive() != other.getActive()) {
                return false;
            }
            if (getUnsupported() != other.getUnsupported()) {
                return false;
            }
            String title = getTitle();
            String otherTitle = other.getTitle();
            // Null-tolerant: both null match, one null fails. Content, UpdatedAt and UpdatedBy use
            // the same check.
            if (title == null) {
                if (otherTitle != null) {
                    return false;
                }
            } else if (!title.equals(otherTitle)) {
                return false;
            }
            String content = getContent();
            String otherContent = other.getContent();
            if (content == null) {
                if (otherContent != null) {
                    return false;
                }
            } else if (!content.equals(otherContent)) {
                return false;
            }
            String updatedAt = getUpdatedAt();
            String otherUpdatedAt = other.getUpdatedAt();
            if (updatedAt == null) {
                if (otherUpdatedAt != null) {
                    return false;
                }
            } else if (!updatedAt.equals(otherUpdatedAt)) {
                return false;
            }
            String updatedBy = getUpdatedBy();
            String otherUpdatedBy = other.getUpdatedBy();
            if (updatedBy == null) {
                if (otherUpdatedBy != null) {
                    return false;
                }
            } else if (!updatedBy.equals(otherUpdatedBy)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes one more go.Seq reference on refnum for this proxy and returns refnum.
     */
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
