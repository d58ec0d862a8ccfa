/*
 * Checks the iBatis login DAO against the rows loaded by ContextTestBase: user lookup with its
 * choice of default unit, resource and unit lists filtered by user and appCode, and the MAC visit
 * lookup. Every test builds its parameter map through params.
 */
package com.almeren.auth.dao.ibatis;

import static org.junit.Assert.*;

import com.almeren.auth.ContextTestBase;
import com.almeren.auth.dao.LoginDao;
import com.almeren.auth.model.MyUserDetails;
import com.almeren.auth.model.UserRuleUnit;
import com.almeren.auth.model.VUserResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LoginDaoIbatisTest extends ContextTestBase {
	
	/**
	 * Takes alternating keys and values: params("loginId", "t_off") gives casDBName and
	 * loginId=t_off. An odd count throws ArrayIndexOutOfBoundsException, and a casDBName pair
	 * overrides the value put first.
	 */
	private static Map params(String... keyValues) {
		Map map = new HashMap();
		map.put("casDBName", "CAS.");
		for(int i = 0; i < keyValues.length; i += 2){
			map.put(keyValues[i], keyValues[i+1]);
		}
		return map;
	}
	
	private LoginDao dao() {
		return (LoginDao)context.getBean("loginIbatis");
	}
	
	/**
	 * t_off has two units; the one with flag 1, U2, must become the default and supply corpUnitId,
	 * corpUnitName and manfId.
	 */
	@Test
	public void getUserInfoTakesTheFlagOneUnitAsDefault() {
		MyUserDetails user = dao().getUserInfo(params("loginId", "t_off"));
		assertEquals("t_1", user.getUserId());
		assertEquals("AA-00", user.getUserMacList().get(0).getMacAddress());
		assertEquals(2, user.getUserRuleUnitList().size());
		assertEquals("U2", user.getDefaultUserRuleUnit().getUnitId());
		assertEquals("U2", user.getCorpUnitId());
		assertEquals("Two", user.getCorpUnitName());
		assertEquals("M2", user.getManfId());
	}
	
	@Test
	public void getUserInfoKeepsTheCorpUnitWithoutFlagOneAndGivesNullForAnUnknownUser() {
		MyUserDetails user = dao().getUserInfo(params("loginId", "t_ok"));
		assertEquals(2, user.getUserMacList().size());
		assertNull(user.getDefaultUserRuleUnit());
		assertEquals("C0", user.getCorpUnitId());
		assertEquals("M0", user.getManfId());
		// An unknown login yields null, not an empty user.
		assertNull(dao().getUserInfo(params("loginId", "t_nobody")));
	}
	
	@Test
	public void listsKeepToTheUserAndAppCode() {
		List<VUserResource> resources = dao().getVUserResourceList(params("loginId", "t_off", "appCode", "PORTAL"));
		assertEquals("R1", resources.get(0).getResourceId());
		assertEquals(1, resources.size());
		List<UserRuleUnit> units = dao().getUserRuleUnitList(params("loginId", "t_ok"));
		assertEquals("U3", units.get(0).getUnitId());
		assertEquals(1, units.size());
	}
	
	@Test
	public void getUserMacVisitKeepsToTheValidateId() {
		Map map = params("userId", "t_2");
		// Put directly because params takes only strings; the flag goes in as Integer 1.
		map.put("macValidateFlag", 1);
		map.put("macValidateId", "V2");
		assertEquals("X;", dao().getUserMacVisit(map).getMacAddress());
	}
}
