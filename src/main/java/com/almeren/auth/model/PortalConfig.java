/*
 * Mutable holder for a single portal URL string with getter and setter.
 */
package com.almeren.auth.model;

public class PortalConfig {

	private String portalUrl;
	
	public String getPortalUrl() {
		return portalUrl;
	}
	public void setPortalUrl(String portalUrl) {
		this.portalUrl = portalUrl;
	}
}
