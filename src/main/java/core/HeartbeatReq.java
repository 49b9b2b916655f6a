/*
 * Describes a heartbeat a client sends to the server. It covers addressing (Vip, CmdVip, LocalIP,
 * Subnet), the user and session role, device identity and keys, a nested DeviceLease, TUN status
 * and the system type. The Java object holds only a go.Seq reference number, and all sixteen
 * fields live natively behind native accessors. equals, hashCode and toString each walk the same
 * sixteen getters in declaration order, so they stay consistent with one another.
 */
package core;

// HeartbeatReq 描述客户端向服务端发送的心跳请求。
public final class HeartbeatReq implements go.Seq.Proxy {
	static { Core.touch(); }

	/**
	 * Sole Java-side state; every field value is fetched from the native object that this number
	 * names.
	 */
	private final int refnum;

	/**
	 * Raises the native reference count so the object survives while native code holds the handle
	 * being returned.
	 */
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Creates a new native request through __New and registers this proxy with go.Seq against it.
	 */
	public HeartbeatReq() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

	/**
	 * Wraps a request already created on the native side, taking over the given reference number.
	 */
	public HeartbeatReq(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native String getVip();
	public final native void setVip(String v);

	public final native String getTag();
	public final native void setTag(String v);

	public final native String getUser();
	public final native void setUser(String v);

	public final native String getSessionRole();
	public final native void setSessionRole(String v);

	public final native String getDeviceID();
	public final native void setDeviceID(String v);

	public final native String getDeviceName();
	public final native void setDeviceName(String v);

	public final native String getDeviceFingerprint();
	public final native void setDeviceFingerprint(String v);

	public final native String getDeviceHardware();
	public final native void setDeviceHardware(String v);

	public final native String getDevicePublicKey();
	public final native void setDevicePublicKey(String v);

	/**
	 * In equals, a null lease on both sides counts as a match; otherwise the comparison delegates
	 * to DeviceLease.equals.
	 */
	public final native DeviceLease getDeviceLease();
	/**
	 * Passes the lease proxy to native code; this class has no Java field that keeps a copy.
	 */
	public final native void setDeviceLease(DeviceLease v);

	public final native String getLeaseIssuerPubKey();
	public final native void setLeaseIssuerPubKey(String v);

	/**
	 * TunOK is the only boolean field; it is compared by value and boxed for hashing.
	 */
	public final native boolean getTunOK();
	public final native void setTunOK(boolean v);

	public final native String getLocalIP();
	public final native void setLocalIP(String v);

	public final native String getSubnet();
	public final native void setSubnet(String v);

	public final native String getSysType();
	public final native void setSysType(String v);

	public final native String getCmdVip();
	public final native void setCmdVip(String v);

	/**
	 * Returns false at the first of the sixteen fields that differs. String fields match when both
	 * are null or equal, so a request whose Tag is null differs from one whose Tag is empty.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof HeartbeatReq)) {
			return false;
		}
		HeartbeatReq that = (HeartbeatReq)o;
		{
			String thisv = this.getVip();
			String thatv = that.getVip();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getTag();
			String thatv = that.getTag();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getUser();
			String thatv = that.getUser();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getSessionRole();
			String thatv = that.getSessionRole();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getDeviceID();
			String thatv = that.getDeviceID();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getDeviceName();
			String thatv = that.getDeviceName();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getDeviceFingerprint();
			String thatv = that.getDeviceFingerprint();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getDeviceHardware();
			String thatv = that.getDeviceHardware();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getDevicePublicKey();
			String thatv = that.getDevicePublicKey();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			DeviceLease thisv = this.getDeviceLease();
			DeviceLease thatv = that.getDeviceLease();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getLeaseIssuerPubKey();
			String thatv = that.getLeaseIssuerPubKey();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			boolean thisv = this.getTunOK();
			boolean thatv = that.getTunOK();
			if (thisv != thatv) { return false; }
		}
		{
			String thisv = this.getLocalIP();
			String thatv = that.getLocalIP();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getSubnet();
			String thatv = that.getSubnet();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getSysType();
			String thatv = that.getSysType();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		{
			String thisv = this.getCmdVip();
			String thatv = that.getCmdVip();
			if (thisv == null) { if (thatv != null) { return false; } } else if (!thisv.equals(thatv)) { return false; }
		}
		return true;
	}

	@Override public int hashCode() {
		// Boxes TunOK and calls DeviceLease.hashCode through Arrays.hashCode, so the hash follows
		// the same fields as equals; a null lease contributes 0.
		return java.util.Arrays.hashCode(new Object[] {getVip(), getTag(), getUser(), getSessionRole(), getDeviceID(), getDeviceName(), getDeviceFingerprint(), getDeviceHardware(), getDevicePublicKey(), getDeviceLease(), getLeaseIssuerPubKey(), getTunOK(), getLocalIP(), getSubnet(), getSysType(), getCmdVip()});
	}

	/**
	 * Prints every field in order and nests the lease's own toString, giving output such as
	 * HeartbeatReq{Vip:v,Tag:null,...,CmdVip:c,} with a trailing comma.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("HeartbeatReq");
		b.append("{");
		b.append("Vip:").append(getVip()).append(",");
		b.append("Tag:").append(getTag()).append(",");
		b.append("User:").append(getUser()).append(",");
		b.append("SessionRole:").append(getSessionRole()).append(",");
		b.append("DeviceID:").append(getDeviceID()).append(",");
		b.append("DeviceName:").append(getDeviceName()).append(",");
		b.append("DeviceFingerprint:").append(getDeviceFingerprint()).append(",");
		b.append("DeviceHardware:").append(getDeviceHardware()).append(",");
		b.append("DevicePublicKey:").append(getDevicePublicKey()).append(",");
		b.append("DeviceLease:").append(getDeviceLease()).append(",");
		b.append("LeaseIssuerPubKey:").append(getLeaseIssuerPubKey()).append(",");
		b.append("TunOK:").append(getTunOK()).append(",");
		b.append("LocalIP:").append(getLocalIP()).append(",");
		b.append("Subnet:").append(getSubnet()).append(",");
		b.append("SysType:").append(getSysType()).append(",");
		b.append("CmdVip:").append(getCmdVip()).append(",");
		b.append("}");
		return b.toString();
	}
}
