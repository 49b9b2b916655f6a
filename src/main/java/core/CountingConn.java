/*
 * Java handle for a native connection object, reached through the refnum it holds with Seq.
 * Reading, writing and closing all run in native code, and the class also serves as a
 * core.TunDevice.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * CountingConn 对连接的读写进行计数
 */
public final class CountingConn implements Seq.Proxy, core.TunDevice {
	static { Core.touch(); }
	
	private final int refnum;
	
	

	
	public CountingConn() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	/**
	 * Wraps an existing reference number instead of allocating a new one through __New.
	 */
	public CountingConn(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	
	
	public native void close();
	
	
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof CountingConn)) {
			return false;
		}
		CountingConn that = (CountingConn)o;
		return true;
	}
	
	/**
	 * Every instance hashes to 1, the value Arrays.hashCode gives for an empty array.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {});
		
	}
	
	@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
	
	public native long read(byte[] p0);
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("CountingConn").append("{");
		return b.append("}").toString();
	}
	
	public native long write(byte[] p0);
}
