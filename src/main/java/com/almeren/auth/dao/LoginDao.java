/*
 * Declares the lookups the login filter relies on: a user's details, their resources, their rule
 * units and one MAC visit record, each keyed by a parameter map.
 */
package com.almeren.auth.dao;

import com.almeren.auth.model.MyUserDetails;
import com.almeren.auth.model.UserMacVisit;
import com.almeren.auth.model.UserRuleUnit;
import com.almeren.auth.model.VUserResource;

import java.util.List;
import java.util.Map;

public interface LoginDao {
	MyUserDetails getUserInfo(Map params);
	List<VUserResource> getVUserResourceList(Map params);
	public List<UserRuleUnit> getUserRuleUnitList(Map params);
	public UserMacVisit getUserMacVisit(Map params);
}
