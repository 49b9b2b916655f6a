/*
 * Proxies a Go-side record with four string fields, Title, Content, UpdatedAt and UpdatedBy, all
 * reached through native accessors on refnum. toString, hashCode and equals use these fields in
 * that order, so equality depends on content, not on which Go value is wrapped. The class loads
 * Core first and registers each proxy with go.Seq.
 */
package core;

import java.util.Arrays;

public final class AnnouncementRecord implements go.Seq.Proxy {
    private final int refnum;

    static {
        // Triggers Core's static initialization before this class is usable.
        Core.touch();
    }

    public AnnouncementRecord() {
        // __New makes the Go value and returns the refnum that trackGoRef then records for this
        // proxy.
        this.refnum = __New();
        go.Seq.trackGoRef(this.refnum, this);
    }

    /**
     * Wraps an existing Go value by refnum without creating one.
     */
    public AnnouncementRecord(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getContent();

    public final native String getTitle();

    /**
     * UpdatedAt is a String, so equals compares its text exactly, not as a time.
     */
    public final native String getUpdatedAt();

    public final native String getUpdatedBy();

    public final native void setContent(String value);

    public final native void setTitle(String value);

    public final native void setUpdatedAt(String value);

    public final native void setUpdatedBy(String value);

    /**
     * Prints AnnouncementRecord{Title:a,Content:b,UpdatedAt:c,UpdatedBy:d,} for those values; a
     * null field appears as null.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AnnouncementRecord{");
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
        // With all four fields null, each slot adds 0 to the seed of 1, giving 31^4 = 923521.
        return Arrays.hashCode(new Object[]{getTitle(), getContent(), getUpdatedAt(), getUpdatedBy()});
    }

    @Override
    public boolean equals(Object obj) {
        // Null and other types fail at once. Otherwise each string is compared null-tolerantly,
        // with two nulls matching.
        if (obj != null && (obj instanceof AnnouncementRecord)) {
            AnnouncementRecord other = (AnnouncementRecord) obj;
            String title = getTitle();
            String otherTitle = other.getTitle();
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
     * Increments the go.Seq count for refnum, tied to this proxy, and hands back refnum.
     */
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
