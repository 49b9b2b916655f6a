/*
 * Proxy for a native lease holding a single Signature string, read and written through native
 * accessors keyed by refnum. Equality, hashing and the text form use only that string.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * DeviceLease 设备绑定申请
 */
public final class DeviceLease implements Seq.Proxy {
	static { Core.touch(); }
	
	private final int refnum;
	
	public DeviceLease() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	public DeviceLease(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DeviceLease)) {
			return false;
		}
		DeviceLease that = (DeviceLease)o;
		// Two leases are equal when both signatures are null or both are equal strings.
		String thisSignature = this.getSignature();
		String thatSignature = that.getSignature();
		if (thisSignature == null) {
			if (thatSignature != null) {
				return false;
			}
		} else if (!thisSignature.equals(thatSignature)) {
			return false;
		}
		return true;
	}
	
	public final native String getSignature();
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getSignature() });
		
	}
	
	@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
	
	public final native void setSignature(String v);
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DeviceLease").append("{");
		// If getSignature returns null, the result is DeviceLease{Signature:null,}.
		b.append("Signature:").append(getSignature()).append(",");
		return b.append("}").toString();
	}
}
