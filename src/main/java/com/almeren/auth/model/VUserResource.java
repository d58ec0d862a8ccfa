/*
 * Serializable bean carrying one resource entry as ten plain string fields: ids, name, type, code,
 * two URLs, a login id, an app code and an operable type. Values are read and written only through
 * the paired accessors, which neither check nor convert them.
 */
package com.almeren.auth.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape and adding or
 * renaming fields stops older serialized instances from being read back.
 */
public class VUserResource implements Serializable {
	private String resourceId;
	/**
	 * A second id held next to resourceId; nothing in this class links the two values.
	 */
	private String presourceId;
	private String resourceName;
	private String resourceType;
	private String resourceCode;  
	private String resourceRegUrl; 
	private String resourceAccessUrl;
	/**
	 * Each instance holds one login id alongside the resource fields.
	 */
	private String loginId;
	private String appCode;
	private String operableType;
	
	public String getResourceId() {
		return resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	public String getPresourceId() {
		return presourceId;
	}
	public void setPresourceId(String presourceId) {
		this.presourceId = presourceId;
	}
	public String getResourceName() {
		return resourceName;
	}
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public String getResourceCode() {
		return resourceCode;
	}
	public void setResourceCode(String resourceCode) {
		this.resourceCode = resourceCode;
	}
	public String getResourceRegUrl() {
		return resourceRegUrl;
	}
	public void setResourceRegUrl(String resourceRegUrl) {
		this.resourceRegUrl = resourceRegUrl;
	}
	public String getResourceAccessUrl() {
		return resourceAccessUrl;
	}
	public void setResourceAccessUrl(String resourceAccessUrl) {
		this.resourceAccessUrl = resourceAccessUrl;
	}
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getAppCode() {
		return appCode;
	}
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}
	public String getOperableType() {
		return operableType;
	}
	public void setOperableType(String operableType) {
		this.operableType = operableType;
	}
	
}
