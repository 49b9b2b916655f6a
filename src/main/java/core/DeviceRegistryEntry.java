/*
 * Proxy for one native registry record for a device. It holds the owner user, the device ID, the
 * current and pending public keys, the device name, the FirstSeenAt and LastSeenAt times, the
 * approval flag, time and approver, and a status string. Every field is held natively and reached
 * through native getters and setters using refnum. equals, hashCode and toString all walk the
 * eleven fields in one fixed order, so proxies for separate native objects compare equal when
 * every field matches.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * DeviceRegistryEntry 描述了注册表中的一台设备
 */
public final class DeviceRegistryEntry implements Seq.Proxy {
	static { Core.touch(); }
	
	/**
	 * Reference number of the native record; it is final after construction.
	 */
	private final int refnum;
	
	/**
	 * Obtains a new reference from __New, then ties this proxy to it with Seq.trackGoRef.
	 */
	public DeviceRegistryEntry() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	/**
	 * Wraps an already existing native record by its number.
	 */
	public DeviceRegistryEntry(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DeviceRegistryEntry)) {
			return false;
		}
		DeviceRegistryEntry that = (DeviceRegistryEntry)o;
		// Each string is compared null-safely: null equals only null, and otherwise String.equals
		// decides.
		String thisUser = this.getUser();
		String thatUser = that.getUser();
		if (thisUser == null) {
			if (thatUser != null) {
				return false;
			}
		} else if (!thisUser.equals(thatUser)) {
			return false;
		}
		String thisDeviceID = this.getDeviceID();
		String thatDeviceID = that.getDeviceID();
		if (thisDeviceID == null) {
			if (thatDeviceID != null) {
				return false;
			}
		} else if (!thisDeviceID.equals(thatDeviceID)) {
			return false;
		}
		String thisDevicePublicKey = this.getDevicePublicKey();
		String thatDevicePublicKey = that.getDevicePublicKey();
		if (thisDevicePublicKey == null) {
			if (thatDevicePublicKey != null) {
				return false;
			}
		} else if (!thisDevicePublicKey.equals(thatDevicePublicKey)) {
			return false;
		}
		// PendingPublicKey is compared separately from DevicePublicKey, so entries that differ
		// only in the pending key are unequal.
		String thisPendingPublicKey = this.getPendingPublicKey();
		String thatPendingPublicKey = that.getPendingPublicKey();
		if (thisPendingPublicKey == null) {
			if (thatPendingPublicKey != null) {
				return false;
			}
		} else if (!thisPendingPublicKey.equals(thatPendingPublicKey)) {
			return false;
		}
		String thisDeviceName = this.getDeviceName();
		String thatDeviceName = that.getDeviceName();
		if (thisDeviceName == null) {
			if (thatDeviceName != null) {
				return false;
			}
		} else if (!thisDeviceName.equals(thatDeviceName)) {
			return false;
		}
		if (this.getFirstSeenAt() != that.getFirstSeenAt()) {
			return false;
		}
		if (this.getLastSeenAt() != that.getLastSeenAt()) {
			return false;
		}
		// Approved is a boolean and ApprovedAt is a long; both are compared by value.
		if (this.getApproved() != that.getApproved()) {
			return false;
		}
		if (this.getApprovedAt() != that.getApprovedAt()) {
			return false;
		}
		String thisApprovedBy = this.getApprovedBy();
		String thatApprovedBy = that.getApprovedBy();
		if (thisApprovedBy == null) {
			if (thatApprovedBy != null) {
				return false;
			}
		} else if (!thisApprovedBy.equals(thatApprovedBy)) {
			return false;
		}
		String thisStatus = this.getStatus();
		String thatStatus = that.getStatus();
		if (thisStatus == null) {
			if (thatStatus != null) {
				return false;
			}
		} else if (!thisStatus.equals(thatStatus)) {
			return false;
		}
		return true;
	}
	
	public final native boolean getApproved();
	
	public final native long getApprovedAt();
	
	public final native String getApprovedBy();
	
	public final native String getDeviceID();
	
	public final native String getDeviceName();
	
	public final native String getDevicePublicKey();
	
	public final native long getFirstSeenAt();
	
	public final native long getLastSeenAt();
	
	public final native String getPendingPublicKey();
	
	public final native String getStatus();
	
	public final native String getUser();
	
	@Override public int hashCode() {
		// Hash inputs match the equals fields in the same order. Booleans and longs are boxed
		// first, so Approved true becomes Boolean.TRUE.
		return Arrays.hashCode(new Object[] {getUser(), getDeviceID(), getDevicePublicKey(), getPendingPublicKey(), getDeviceName(), getFirstSeenAt(), getLastSeenAt(), getApproved(), getApprovedAt(), getApprovedBy(), getStatus() });
		
	}
	
	/**
	 * Adds a Seq reference for refnum and returns the same number.
	 */
	@Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
	
	public final native void setApproved(boolean v);
	
	public final native void setApprovedAt(long v);
	
	public final native void setApprovedBy(String v);
	
	public final native void setDeviceID(String v);
	
	public final native void setDeviceName(String v);
	
	public final native void setDevicePublicKey(String v);
	
	public final native void setFirstSeenAt(long v);
	
	public final native void setLastSeenAt(long v);
	
	public final native void setPendingPublicKey(String v);
	
	public final native void setStatus(String v);
	
	public final native void setUser(String v);
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DeviceRegistryEntry").append("{");
		// Appends each field as Name:value followed by a comma, so the text ends with ',}'. Null
		// strings print as null.
		b.append("User:").append(getUser()).append(",");
		b.append("DeviceID:").append(getDeviceID()).append(",");
		b.append("DevicePublicKey:").append(getDevicePublicKey()).append(",");
		b.append("PendingPublicKey:").append(getPendingPublicKey()).append(",");
		b.append("DeviceName:").append(getDeviceName()).append(",");
		b.append("FirstSeenAt:").append(getFirstSeenAt()).append(",");
		b.append("LastSeenAt:").append(getLastSeenAt()).append(",");
		b.append("Approved:").append(getApproved()).append(",");
		b.append("ApprovedAt:").append(getApprovedAt()).append(",");
		b.append("ApprovedBy:").append(getApprovedBy()).append(",");
		b.append("Status:").append(getStatus()).append(",");
		return b.append("}").toString();
	}
}
