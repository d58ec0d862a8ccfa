/*
 * Implements those lookups as iBatis statements in the Login namespace, run through the inherited
 * SQL map client. getUserInfo runs several queries in a row: it takes the first user row, attaches
 * that user's MAC list and rule-unit list, and copies the first flagged unit into the default-unit
 * fields. The other methods each wrap a single query. Every method catches SQLException, prints
 * its stack trace and returns whatever it had built so far, which may be null.
 */
package com.almeren.auth.dao.ibatis;

import com.almeren.auth.dao.LoginDao;
import com.almeren.auth.model.MyUserDetails;
import com.almeren.auth.model.SysUnit;
import com.almeren.auth.model.UserMac;
import com.almeren.auth.model.UserMacVisit;
import com.almeren.auth.model.UserRuleUnit;
import com.almeren.auth.model.VUserResource;
import com.almeren.framework.base.IBatisBaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository ("loginIbatis")
public class LoginDaoIbatis extends IBatisBaseDao implements LoginDao {
	public MyUserDetails getUserInfo(Map params){
		List<MyUserDetails> list = new ArrayList<MyUserDetails>();
		MyUserDetails bean = null;
		try{
			// Only the first row is used; an empty or null result leaves bean null, and null is
			// returned.
			list = getSqlMapClient().queryForList("Login.getSysUser",params);
			
			if(list!=null && list.size()>0){
				bean = list.get(0);
				// The MAC list query gets a fresh map built from the found user's ids, while the
				// rule-unit query below reuses the caller's map unchanged.
				Map tmpParams = new HashMap();
				tmpParams.put("loginId", bean.getLoginId());
				tmpParams.put("userId", bean.getUserId());
				tmpParams.put("casDBName", params.get("casDBName"));
				List<UserMac> userMacList = getSqlMapClient().queryForList("Login.getSysUserMacList",tmpParams);
				bean.setUserMacList(userMacList);
				List<UserRuleUnit> userRuleUnitList = getSqlMapClient().queryForList("Login.getUserRuleUnitList",params);
				if(userRuleUnitList!=null){
					bean.setUserRuleUnitList(userRuleUnitList);
					for(UserRuleUnit u : userRuleUnitList){
						// The first unit with flag 1 fills manfId, corpUnitId, corpUnitName and
						// the default SysUnit, and the loop stops there; if no unit has flag 1,
						// these fields keep their loaded values.
						if(u.getFlag()!=null && u.getFlag()==1){
							SysUnit sysUnit = new SysUnit();
							sysUnit.setUnitId(u.getUnitId());
							sysUnit.setUnitName(u.getUnitName());
							sysUnit.setManfId(u.getManfId());
							bean.setManfId(u.getManfId());
							bean.setCorpUnitId(u.getUnitId());
							bean.setCorpUnitName(u.getUnitName());
							bean.setDefaultUserRuleUnit(sysUnit);
							break;
						}
					}
				}
			}
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		return bean;
	}
	
	public List<VUserResource> getVUserResourceList(Map params){
		List<VUserResource> list = null;
		try{
			list = getSqlMapClient().queryForList("Login.getVUserResourceList",params);
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		return list;
	}
	
	@SuppressWarnings("unchecked")
	public List<UserRuleUnit> getUserRuleUnitList(Map params){
		List<UserRuleUnit> list = null;
		try{
			list = getSqlMapClient().queryForList("Login.getUserRuleUnitList",params);
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		return list;
	}
	
	public UserMacVisit getUserMacVisit(Map params){
		UserMacVisit bean = null;
		try{
			@SuppressWarnings("unchecked")
			List<UserMacVisit> list = getSqlMapClient().queryForList("Login.getUserMacVisit",params);
			// An empty result yields null, which the filter counts as a failed MAC check.
			if(list!=null && list.size()>0){
				bean = list.get(0);
			}
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		return bean;
	}
}
