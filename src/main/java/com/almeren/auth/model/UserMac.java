package com.almeren.auth.model;

import java.io.Serializable;

/**
 * A MAC address registered for a user.
 */
public class UserMac implements Serializable {
	/**
	 * One row of Login.getSysUserMacList, kept in result order.
	 */
	private String macAddress;
	
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
}
