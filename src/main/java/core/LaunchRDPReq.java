/*
 * Request to open an RDP session, stored in a native object behind a go.Seq reference number. It
 * holds the target address, the login user and password, and a width and height. Each getter and
 * setter call crosses into native code, and equals, hashCode and toString read the same five
 * fields.
 */
package core;

// LaunchRDPReq 描述发起 RDP 连接的请求。
public final class LaunchRDPReq implements go.Seq.Proxy {
	static { Core.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Allocates a new native request through __New and registers the proxy with go.Seq.
	 */
	public LaunchRDPReq() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

	public LaunchRDPReq(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	// GetVip 远端设备地址。
	public final native String getVip();
	public final native void setVip(String v);

	// GetUser RDP 登录用户名。
	public final native String getUser();
	public final native void setUser(String v);

	// GetPassword RDP 登录密码。
	public final native String getPassword();
	public final native void setPassword(String v);

	// GetWidth 宽度。
	public final native long getWidth();
	/**
	 * Width and height are Java longs, compared by value in equals and boxed for hashing.
	 */
	public final native void setWidth(long v);

	// GetHeight 高度。
	public final native long getHeight();
	public final native void setHeight(long v);

	/**
	 * Matches only when all five fields match. Two null strings count as equal, so a request with
	 * a null password differs from one with an empty password.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof LaunchRDPReq)) {
			return false;
		}
		LaunchRDPReq that = (LaunchRDPReq)o;
		{
			String thisv = this.getVip();
			String thatv = that.getVip();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getUser();
			String thatv = that.getUser();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getPassword();
			String thatv = that.getPassword();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			long thisv = this.getWidth();
			long thatv = that.getWidth();
			if (thisv != thatv) { return false; }
		}
		{
			long thisv = this.getHeight();
			long thatv = that.getHeight();
			if (thisv != thatv) { return false; }
		}
		return true;
	}

	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getVip(), getUser(), getPassword(), getWidth(), getHeight()});
	}

	/**
	 * Yields output such as LaunchRDPReq{Vip:v,User:u,Password:p,Width:1920,Height:1080,}, with
	 * the password text included as stored.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("LaunchRDPReq");
		b.append("{");
		b.append("Vip:").append(getVip()).append(",");
		b.append("User:").append(getUser()).append(",");
		b.append("Password:").append(getPassword()).append(",");
		b.append("Width:").append(getWidth()).append(",");
		b.append("Height:").append(getHeight()).append(",");
		b.append("}");
		return b.toString();
	}
}
