/*
 * Serializable bean for one unit a user may work in or switch to, with its name, manfId and its
 * own corp icon path.
 */
package com.almeren.auth.model;

import java.io.Serializable;

/**
 * A unit the user may work in; flag 1 marks the default unit.
 */
public class UserRuleUnit implements Serializable {
	private String unitId;
	private String unitName;
	private String manfId;
	/**
	 * Boxed and possibly null, so test it with equals or after a null check; == would compare
	 * Integer references.
	 */
	private Integer flag;
	private String corpUnitIconPath;
	
	public String getUnitId() {
		return unitId;
	}
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getManfId() {
		return manfId;
	}
	public void setManfId(String manfId) {
		this.manfId = manfId;
	}
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	public String getCorpUnitIconPath() {
		return corpUnitIconPath;
	}
	public void setCorpUnitIconPath(String corpUnitIconPath) {
		this.corpUnitIconPath = corpUnitIconPath;
	}
}
