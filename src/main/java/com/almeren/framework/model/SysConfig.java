/*
 * Plain holder of application settings with no logic; values arrive only through the setters.
 */
package com.almeren.framework.model;

/**
 * The bean "sysConfig", filled from config.properties; macValidFlag 1 turns the MAC check on.
 */
public class SysConfig {
	private String casDBName;
	/**
	 * Boxed, so it stays null rather than 0 when never set; unboxing it in that state throws
	 * NullPointerException.
	 */
	private Integer macValidFlag;
	private String appCode;
	private String dmsViewURL;
	
	public String getCasDBName() {
		return casDBName;
	}
	public void setCasDBName(String casDBName) {
		this.casDBName = casDBName;
	}
	public Integer getMacValidFlag() {
		return macValidFlag;
	}
	public void setMacValidFlag(Integer macValidFlag) {
		this.macValidFlag = macValidFlag;
	}
	public String getAppCode() {
		return appCode;
	}
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}
	public String getDmsViewURL() {
		return dmsViewURL;
	}
	public void setDmsViewURL(String dmsViewURL) {
		this.dmsViewURL = dmsViewURL;
	}
}
