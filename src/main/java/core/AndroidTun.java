/*
 * Proxies a Go value that serves as a TunDevice; close, read and write are native and act on it
 * via refnum. With no fields to compare, toString always gives AndroidTun{}, hashCode is always 1,
 * and equals holds for any two AndroidTun objects.
 */
package core;

import java.util.Arrays;

public final class AndroidTun implements go.Seq.Proxy, core.TunDevice {
    private final int refnum;

    static {
        Core.touch();
    }

    public AndroidTun() {
        this.refnum = __New();
        go.Seq.trackGoRef(this.refnum, this);
    }

    public AndroidTun(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public native void close();

    @Override
    public native long read(byte[] buffer);

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AndroidTun{");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of an empty array is its seed, 1.
        return Arrays.hashCode(new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        // Only the type is checked, so refnum is ignored.
        if (obj == null || !(obj instanceof AndroidTun)) {
            return false;
        }
        return true;
    }

    @Override
    public native long write(byte[] buffer);

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
