/*
 * When a session ends, removes the cache entry tied to the user stored in that session, keyed by
 * login id and session id.
 */
package com.almeren.auth.filter;

import com.almeren.auth.model.AuthConstants;
import com.almeren.auth.model.MyUserDetails;
import com.almeren.framework.utils.memcached.MemCachedManager;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class PortalSessionListener implements HttpSessionListener {
	private static MemCachedManager cache = MemCachedManager.getInstance();
	
	public void sessionCreated(HttpSessionEvent se) {
		 
	}

	public void sessionDestroyed(HttpSessionEvent se) {
		
		MyUserDetails userDetails = (MyUserDetails)se.getSession().getAttribute(AuthConstants.CURR_USER_DETAILS);
		// sessions that never logged in have no user details to clean up
		if(userDetails != null){
			// Login id "u1" and session id "ABC" give the key "u1_ABC_MAC_CHECK".
			String macKey = userDetails.getLoginId()+"_"+se.getSession().getId()+"_MAC_CHECK";
			cache.delete(macKey);
		}
		
	}
}
