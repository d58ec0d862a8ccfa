/*
 * Spring bean registered as loginManager that hands each Map unchanged to the injected LoginDao
 * and returns its result as is.
 */
package com.almeren.auth.service.impl;

import com.almeren.auth.dao.LoginDao;
import com.almeren.auth.model.MyUserDetails;
import com.almeren.auth.model.VUserResource;
import com.almeren.auth.service.LoginManager;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("loginManager")
public class LoginManagerImpl implements LoginManager {

	/**
	 * Set by Spring field injection after construction, so an instance made with new has a null
	 * DAO.
	 */
	@Autowired
	LoginDao loginDao;
	
	@Override
	public MyUserDetails getUserInfo(Map map) {
		return loginDao.getUserInfo(map);
	}

	@Override
	public List<VUserResource> getVUserResourceList(Map map) {
		return loginDao.getVUserResourceList(map);
	}
	

}
