/*
 * Carries the outcome of a handshake as a proxy whose fields live in a native object reached
 * through a go.Seq reference number. The fields are a code, a wait in seconds and a shared secret.
 * equals, hashCode and toString all read these three fields through the native getters.
 */
package core;

// HandshakeDecision 用于描述握手决策。
public final class HandshakeDecision implements go.Seq.Proxy {
	static { Core.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	public HandshakeDecision() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

	/**
	 * Used when native code hands over an existing decision; the no-argument constructor instead
	 * makes a new native one.
	 */
	public HandshakeDecision(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	// GetCode 返回状态码。
	public final native String getCode();
	public final native void setCode(String v);

	// GetWaitSec 返回等待秒数。
	public final native long getWaitSec();
	public final native void setWaitSec(long v);

	// GetSharedSecret 返回共享秘密。
	public final native String getSharedSecret();
	public final native void setSharedSecret(String v);

	/**
	 * Two decisions match only if the code, the wait seconds and the shared secret all match, with
	 * two null strings counted as equal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof HandshakeDecision)) {
			return false;
		}
		HandshakeDecision that = (HandshakeDecision)o;
		{
			String thisv = this.getCode();
			String thatv = that.getCode();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			long thisv = this.getWaitSec();
			long thatv = that.getWaitSec();
			if (thisv != thatv) { return false; }
		}
		{
			String thisv = this.getSharedSecret();
			String thatv = that.getSharedSecret();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		return true;
	}

	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getCode(), getWaitSec(), getSharedSecret()});
	}

	/**
	 * Gives output such as HandshakeDecision{Code:c,WaitSec:0,SharedSecret:null,}; the secret is
	 * printed as returned by its getter.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("HandshakeDecision");
		b.append("{");
		b.append("Code:").append(getCode()).append(",");
		b.append("WaitSec:").append(getWaitSec()).append(",");
		b.append("SharedSecret:").append(getSharedSecret()).append(",");
		b.append("}");
		return b.toString();
	}
}
