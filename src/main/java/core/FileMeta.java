/*
 * Holds the metadata for one file transfer as a proxy over a native object. The Java side keeps
 * only a reference number, and every getter and setter reads or writes the native copy. A proxy is
 * either created fresh by the no-argument constructor or wrapped around a reference number handed
 * over from native code, and both paths register it with go.Seq. equals, hashCode and toString are
 * built on the same nine getters, so they agree on which fields count.
 */
package core;

// FileMeta 用于描述一次文件传输的元信息。
public final class FileMeta implements go.Seq.Proxy {
	static { Core.touch(); }

	/**
	 * Handle of the native object and the only Java-side state, so two proxies share data only
	 * when they share this number.
	 */
	private final int refnum;

	/**
	 * Raises the native reference count before the handle is passed back into native code, then
	 * returns the handle itself.
	 */
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Asks native code for a new object through __New and registers this proxy with go.Seq, so the
	 * native object is kept while the proxy is reachable.
	 */
	public FileMeta() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

	/**
	 * Wraps an object that already exists natively; no new native object is created.
	 */
	public FileMeta(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	// GetName 返回文件名。
	public final native String getName();
	public final native void setName(String v);

	// GetPath 返回文件路径。
	public final native String getPath();
	public final native void setPath(String v);

	// GetSize 返回文件大小。
	public final native long getSize();
	public final native void setSize(long v);

	// GetTime 返回时间戳。
	public final native long getTime();
	public final native void setTime(long v);

	// GetChecksumSHA256 返回文件 sha256 校验结果。
	public final native String getChecksumSHA256();
	public final native void setChecksumSHA256(String v);

	// GetSender 返回发送者。
	public final native String getSender();
	public final native void setSender(String v);

	// GetTID 返回传输 ID。
	public final native String getTID();
	public final native void setTID(String v);

	// GetLanPort 返回 LAN 端口。
	public final native long getLanPort();
	public final native void setLanPort(long v);

	/**
	 * FastKey has no description, but it is compared, hashed and printed like the other string
	 * fields.
	 */
	public final native String getFastKey();
	public final native void setFastKey(String v);

	/**
	 * Compares field by field through the native getters, so each field costs two native calls.
	 * Strings match when both are null or equals holds, longs match by value, and the first
	 * mismatch returns false.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof FileMeta)) {
			return false;
		}
		FileMeta that = (FileMeta)o;
		{
			String thisv = this.getName();
			String thatv = that.getName();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getPath();
			String thatv = that.getPath();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			long thisv = this.getSize();
			long thatv = that.getSize();
			if (thisv != thatv) { return false; }
		}
		{
			long thisv = this.getTime();
			long thatv = that.getTime();
			if (thisv != thatv) { return false; }
		}
		{
			String thisv = this.getChecksumSHA256();
			String thatv = that.getChecksumSHA256();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getSender();
			String thatv = that.getSender();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getTID();
			String thatv = that.getTID();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			long thisv = this.getLanPort();
			long thatv = that.getLanPort();
			if (thisv != thatv) { return false; }
		}
		{
			String thisv = this.getFastKey();
			String thatv = that.getFastKey();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		return true;
	}

	@Override public int hashCode() {
		// Boxes the longs so Arrays.hashCode can mix them with the strings, and a null string
		// contributes 0. Because the fields are the same as in equals, equal objects get equal
		// hashes.
		return java.util.Arrays.hashCode(new Object[] {getName(), getPath(), getSize(), getTime(), getChecksumSHA256(), getSender(), getTID(), getLanPort(), getFastKey()});
	}

	/**
	 * Produces output such as FileMeta{Name:a.txt,Path:null,Size:12,...,FastKey:k,}, with a
	 * trailing comma before the brace; null strings print as null.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("FileMeta");
		b.append("{");
		b.append("Name:").append(getName()).append(",");
		b.append("Path:").append(getPath()).append(",");
		b.append("Size:").append(getSize()).append(",");
		b.append("Time:").append(getTime()).append(",");
		b.append("ChecksumSHA256:").append(getChecksumSHA256()).append(",");
		b.append("Sender:").append(getSender()).append(",");
		b.append("TID:").append(getTID()).append(",");
		b.append("LanPort:").append(getLanPort()).append(",");
		b.append("FastKey:").append(getFastKey()).append(",");
		b.append("}");
		return b.toString();
	}
}
