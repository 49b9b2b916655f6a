/*
 * Proxy for a native log writer addressed by refnum. Data is handed to the native write method,
 * and the writer is ended with the native close method.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * EncryptedLogWriter 负责将日志加密写入文件。
 */
public final class EncryptedLogWriter implements Seq.Proxy {
	static { Core.touch(); }
	
	private final int refnum;
	
	public EncryptedLogWriter() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	public EncryptedLogWriter(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	// Close 结束当前文件并关闭文件句柄。
	public native void close();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof EncryptedLogWriter)) {
			return false;
		}
		EncryptedLogWriter that = (EncryptedLogWriter)o;
		return true;
	}
	
	/**
	 * Always 1, the Arrays.hashCode result for an empty array, so every writer has the same hash.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {});
		
	}
	
	/**
	 * Adds a Seq reference for refnum and returns that number.
	 */
	@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
	
	// Write 将一段字节追加写入日志。
	public native long write(byte[] data);
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("EncryptedLogWriter").append("{");
		return b.append("}").toString();
	}
}
