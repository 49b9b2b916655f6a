/*
 * Reports the result of one NAT check: the server used, the local, mapped and alternate mapped
 * endpoints, the source port, whether the change test completed, and a note with its code. The
 * values sit in a native object addressed by a go.Seq reference number and are read and written
 * through native accessors. equals, hashCode and toString cover the same eight fields in
 * declaration order.
 */
package core;

// NATCheckResult holds the result of a NAT check.
public final class NATCheckResult implements go.Seq.Proxy {
	static { Core.touch(); }

	/**
	 * The only Java field; all result data is fetched from the native object it names.
	 */
	private final int refnum;

	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Creates a new native result through __New; the int constructor instead wraps one produced
	 * natively.
	 */
	public NATCheckResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

	public NATCheckResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	// Server is the detection server endpoint
	public final native String getServer();
	public final native void setServer(String v);

	// Local endpoint address
	public final native String getLocalEndpoint();
	public final native void setLocalEndpoint(String v);

	// Mapped endpoint address
	public final native String getMappedEndpoint();
	public final native void setMappedEndpoint(String v);

	// Alternate mapped address
	public final native String getAlternateMapped();
	public final native void setAlternateMapped(String v);

	public final native long getUsedSourcePort();
	/**
	 * The port is a Java long, compared by value and boxed for hashing.
	 */
	public final native void setUsedSourcePort(long v);

	// 是否完成了变更测试。
	public final native boolean getCompletedChangeTest();
	public final native void setCompletedChangeTest(boolean v);

	public final native String getNote();
	/**
	 * Note and NoteCode are separate strings compared independently, so the same code with
	 * different text makes two results unequal.
	 */
	public final native void setNote(String v);

	public final native String getNoteCode();
	public final native void setNoteCode(String v);

	/**
	 * Stops at the first differing field. Two null strings count as equal, but null and empty
	 * differ.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof NATCheckResult)) {
			return false;
		}
		NATCheckResult that = (NATCheckResult)o;
		{
			String thisv = this.getServer();
			String thatv = that.getServer();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getLocalEndpoint();
			String thatv = that.getLocalEndpoint();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getMappedEndpoint();
			String thatv = that.getMappedEndpoint();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getAlternateMapped();
			String thatv = that.getAlternateMapped();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			long thisv = this.getUsedSourcePort();
			long thatv = that.getUsedSourcePort();
			if (thisv != thatv) { return false; }
		}
		{
			boolean thisv = this.getCompletedChangeTest();
			boolean thatv = that.getCompletedChangeTest();
			if (thisv != thatv) { return false; }
		}
		{
			String thisv = this.getNote();
			String thatv = that.getNote();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getNoteCode();
			String thatv = that.getNoteCode();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		return true;
	}

	@Override public int hashCode() {
		// Arrays.hashCode boxes the long and the boolean, and null strings contribute 0, so the
		// hash follows exactly the fields that equals checks.
		return java.util.Arrays.hashCode(new Object[] {getServer(), getLocalEndpoint(), getMappedEndpoint(), getAlternateMapped(), getUsedSourcePort(), getCompletedChangeTest(), getNote(), getNoteCode()});
	}

	/**
	 * Produces output such as
	 * NATCheckResult{Server:s,LocalEndpoint:l,MappedEndpoint:m,AlternateMapped:null,UsedSourcePort:5000,CompletedChangeTest:false,Note:n,NoteCode:c,}
	 * with a trailing comma.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("NATCheckResult");
		b.append("{");
		b.append("Server:").append(getServer()).append(",");
		b.append("LocalEndpoint:").append(getLocalEndpoint()).append(",");
		b.append("MappedEndpoint:").append(getMappedEndpoint()).append(",");
		b.append("AlternateMapped:").append(getAlternateMapped()).append(",");
		b.append("UsedSourcePort:").append(getUsedSourcePort()).append(",");
		b.append("CompletedChangeTest:").append(getCompletedChangeTest()).append(",");
		b.append("Note:").append(getNote()).append(",");
		b.append("NoteCode:").append(getNoteCode()).append(",");
		b.append("}");
		return b.toString();
	}
}
