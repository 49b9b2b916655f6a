/*
 * Carries a login attempt as a proxy over a native object: server, user name, password, auto-login
 * flag and login token. Each accessor is a native call, and the Java side keeps only the go.Seq
 * reference number. equals, hashCode and toString all walk these five fields in the same order.
 */
package core;

// LoginReq 描述登录请求，承载服务端地址、账号口令以及登录相关参数。
public final class LoginReq implements go.Seq.Proxy {
	static { Core.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Creates a new native request whose reference number go.Seq tracks for the life of this
	 * proxy.
	 */
	public LoginReq() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

	/**
	 * Adopts a request that native code already holds under the given reference number.
	 */
	public LoginReq(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	// GetServer:服务端地址
	public final native String getServer();
	public final native void setServer(String v);

	// GetUser:用户名
	public final native String getUser();
	public final native void setUser(String v);

	// GetPass:密码
	public final native String getPass();
	public final native void setPass(String v);

	// GetAutoLogin:是否自动登录
	public final native boolean getAutoLogin();
	/**
	 * AutoLogin is the only non-string field and is compared by value.
	 */
	public final native void setAutoLogin(boolean v);

	// GetLoginToken 登录令牌。
	public final native String getLoginToken();
	public final native void setLoginToken(String v);

	/**
	 * Returns true only if all five fields match, with two null strings treated as equal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof LoginReq)) {
			return false;
		}
		LoginReq that = (LoginReq)o;
		{
			String thisv = this.getServer();
			String thatv = that.getServer();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getUser();
			String thatv = that.getUser();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getPass();
			String thatv = that.getPass();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			boolean thisv = this.getAutoLogin();
			boolean thatv = that.getAutoLogin();
			if (thisv != thatv) { return false; }
		}
		{
			String thisv = this.getLoginToken();
			String thatv = that.getLoginToken();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		return true;
	}

	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getServer(), getUser(), getPass(), getAutoLogin(), getLoginToken()});
	}

	/**
	 * Prints output such as LoginReq{Server:s,User:u,Pass:p,AutoLogin:true,LoginToken:null,}; the
	 * password and token appear as stored.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("LoginReq");
		b.append("{");
		b.append("Server:").append(getServer()).append(",");
		b.append("User:").append(getUser()).append(",");
		b.append("Pass:").append(getPass()).append(",");
		b.append("AutoLogin:").append(getAutoLogin()).append(",");
		b.append("LoginToken:").append(getLoginToken()).append(",");
		b.append("}");
		return b.toString();
	}
}
