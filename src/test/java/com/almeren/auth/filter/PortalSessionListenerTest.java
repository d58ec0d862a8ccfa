/*
 * Checks that ending a session removes the memcached entry keyed by the user's login and session
 * id, and that a session with no user in it ends without error.
 */
package com.almeren.auth.filter;

import static org.junit.Assert.*;

import com.almeren.auth.model.MyUserDetails;
import com.almeren.framework.utils.memcached.MemCachedManager;
import com.whalin.MemCached.MemCachedClient;

import javax.servlet.http.HttpSessionEvent;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class PortalSessionListenerTest {
	
	@Test
	public void endedSessionLosesItsMacCheckEntry() {
		// Called only for its side effect: it initializes the pool that the plain MemCachedClient
		// below uses.
		MemCachedManager.getInstance();
		MemCachedClient client = new MemCachedClient();
		MockHttpSession session = new MockHttpSession();
		MyUserDetails user = new MyUserDetails();
		user.setLoginId("t_off");
		session.setAttribute("currUserDetails", user);
		String key = "t_off_" + session.getId() + "_MAC_CHECK";
		assertTrue(client.set(key, "1"));
		new PortalSessionListener().sessionDestroyed(new HttpSessionEvent(session));
		assertNull(client.get(key));
		new PortalSessionListener().sessionDestroyed(new HttpSessionEvent(new MockHttpSession()));
	}
}
