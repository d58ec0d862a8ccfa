/*
 * Carries one signed-in user as a Serializable bean of plain getters and setters: ids, registered
 * MACs, permitted units with the chosen default, resources and icon paths. The tests expect
 * getUserInfo to fill the ids, MACs and units and to copy the flag-1 unit into
 * defaultUserRuleUnit, corpUnitId, corpUnitName and manfId. The filter tests expect the resources
 * and the full icon URLs to be present in the session after the first request.
 */
package com.almeren.auth.model;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user as the session and SOAP callers carry it; macValidFlag 1 asks for the MAC check.
 */
public class MyUserDetails implements Serializable {
	private String loginId;
	private String userId;
	/**
	 * Boxed Integer that may be null, so check for null before comparing it by value; == on
	 * Integer compares references.
	 */
	private Integer macValidFlag;
	private String manfId;
	private String corpUnitId;
	private String corpUnitName;
	/**
	 * Null when none of the user's units has flag 1, as the t_ok test shows; corpUnitId and manfId
	 * then keep their own values.
	 */
	private SysUnit defaultUserRuleUnit;
	private List<UserMac> userMacList;
	private List<UserRuleUnit> userRuleUnitList;
	private List<VUserResource> userResources;
	private String corpUnitIconPath;
	private String unitIconPath;
	private String userIconPath;
	
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public Integer getMacValidFlag() {
		return macValidFlag;
	}
	public void setMacValidFlag(Integer macValidFlag) {
		this.macValidFlag = macValidFlag;
	}
	public String getManfId() {
		return manfId;
	}
	public void setManfId(String manfId) {
		this.manfId = manfId;
	}
	public String getCorpUnitId() {
		return corpUnitId;
	}
	public void setCorpUnitId(String corpUnitId) {
		this.corpUnitId = corpUnitId;
	}
	public String getCorpUnitName() {
		return corpUnitName;
	}
	public void setCorpUnitName(String corpUnitName) {
		this.corpUnitName = corpUnitName;
	}
	public SysUnit getDefaultUserRuleUnit() {
		return defaultUserRuleUnit;
	}
	public void setDefaultUserRuleUnit(SysUnit defaultUserRuleUnit) {
		this.defaultUserRuleUnit = defaultUserRuleUnit;
	}
	public List<UserMac> getUserMacList() {
		return userMacList;
	}
	/**
	 * The list setters keep the caller's list object itself, so later changes made through either
	 * reference are seen by both.
	 */
	public void setUserMacList(List<UserMac> userMacList) {
		this.userMacList = userMacList;
	}
	public List<UserRuleUnit> getUserRuleUnitList() {
		return userRuleUnitList;
	}
	public void setUserRuleUnitList(List<UserRuleUnit> userRuleUnitList) {
		this.userRuleUnitList = userRuleUnitList;
	}
	public List<VUserResource> getUserResources() {
		return userResources;
	}
	public void setUserResources(List<VUserResource> userResources) {
		this.userResources = userResources;
	}
	public String getCorpUnitIconPath() {
		return corpUnitIconPath;
	}
	public void setCorpUnitIconPath(String corpUnitIconPath) {
		this.corpUnitIconPath = corpUnitIconPath;
	}
	public String getUnitIconPath() {
		return unitIconPath;
	}
	public void setUnitIconPath(String unitIconPath) {
		this.unitIconPath = unitIconPath;
	}
	public String getUserIconPath() {
		return userIconPath;
	}
	public void setUserIconPath(String userIconPath) {
		this.userIconPath = userIconPath;
	}
}
