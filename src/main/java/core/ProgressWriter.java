/*
 * Java handle to a Go writer that holds a DownloadProgress and a TransferID and offers a native
 * write over a byte array that returns a long. The Progress getter returns another Seq proxy, so
 * equals defers to DownloadProgress.equals for that field and compares TransferID as a string.
 */
package core;

import go.Seq;

public final class ProgressWriter implements Seq.Proxy {
    static {
        core.Core.touch();
    }
    
    private final int refnum;
    
    public ProgressWriter(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ProgressWriter() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native DownloadProgress getProgress();
    public final native void setProgress(DownloadProgress v);
    
    public final native String getTransferID();
    public final native void setTransferID(String v);
    
    public native long write(byte[] p);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProgressWriter)) {
            return false;
        }
        ProgressWriter that = (ProgressWriter)o;
        
        // Progress is checked first; a null on one side and a proxy on the other returns false
        // before TransferID is read.
        DownloadProgress thisProgress = this.getProgress();
        DownloadProgress thatProgress = that.getProgress();
        if (thisProgress == null) {
            if (thatProgress != null) {
                return false;
            }
        } else if (!thisProgress.equals(thatProgress)) {
            return false;
        }
        String thisTransferID = this.getTransferID();
        String thatTransferID = that.getTransferID();
        if (thisTransferID == null) {
            if (thatTransferID != null) {
                return false;
            }
        } else if (!thisTransferID.equals(thatTransferID)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The Progress hash comes from DownloadProgress.hashCode, and a null entry counts as 0, so
        // both fields null give 31*31 = 961.
        return java.util.Arrays.hashCode(new Object[] {getProgress(), getTransferID()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ProgressWriter").append("{");
        b.append("Progress:").append(getProgress()).append(",");
        b.append("TransferID:").append(getTransferID()).append(",");
        return b.append("}").toString();
    }
}
