/*
 * Web service contract that takes a raw Map of criteria and returns user details or resources.
 */
package com.almeren.auth.service;

import com.almeren.auth.model.MyUserDetails;
import com.almeren.auth.model.VUserResource;

import java.util.List;
import java.util.Map;

import javax.jws.WebService;

@WebService
public interface LoginManager {

	MyUserDetails getUserInfo(Map map);
	
	List<VUserResource> getVUserResourceList(Map map);
}
