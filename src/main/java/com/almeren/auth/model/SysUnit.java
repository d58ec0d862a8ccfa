/*
 * Serializable bean naming a unit by id, name and manfId; MyUserDetails keeps one as its default
 * unit, and the tests expect its unitId to be that of the user's flag-1 unit.
 */
package com.almeren.auth.model;

import java.io.Serializable;

/**
 * The unit a user currently works in.
 */
public class SysUnit implements Serializable {
	private String unitId;
	private String unitName;
	private String manfId;
	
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
}
