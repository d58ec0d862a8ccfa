package com.almeren.auth.model;

import java.io.Serializable;

/**
 * The MAC addresses of one visit, each ended by ';'.
 */
public class UserMacVisit implements Serializable {
	/**
	 * All addresses in one string, e.g. "X;" for a single address.
	 */
	private String macAddress;
	
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
}
