/*
 * Deploys src/main/webapp in an embedded Jetty, builds a CXF SOAP client for LoginManager, and
 * checks that user data and resources arrive intact over the wire. The server is stopped in
 * finally even when an assertion fails.
 */
package com.almeren.auth.service;

import static org.junit.Assert.*;

import com.almeren.auth.ContextTestBase;
import com.almeren.auth.model.MyUserDetails;
import com.almeren.auth.model.VUserResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cxf.aegis.databinding.AegisDatabinding;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class LoginManagerTest extends ContextTestBase {
	
	@Test
	public void publishedServiceHandsOutUserData() throws Exception {
		// Port 0 lets the system pick a free port; the address below reads it back from the
		// connector.
		Server server = new Server(0);
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		try{
			JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
			factory.setServiceClass(LoginManager.class);
			factory.setAddress("http://localhost:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/services/LoginManager");
			// The client uses Aegis data binding, which maps the raw Map argument and the bean
			// results by their properties.
			factory.getServiceFactory().setDataBinding(new AegisDatabinding());
			LoginManager loginManager = (LoginManager)factory.create();
			Map map = new HashMap();
			map.put("loginId", "t_off");
			// No params helper here, so casDBName must be put by hand.
			map.put("casDBName", "CAS.");
			MyUserDetails user = loginManager.getUserInfo(map);
			assertEquals("AA-00", user.getUserMacList().get(0).getMacAddress());
			assertEquals(2, user.getUserRuleUnitList().size());
			assertEquals("U2", user.getDefaultUserRuleUnit().getUnitId());
			// The same map is reused, so this call also carries loginId and casDBName.
			map.put("appCode", "PORTAL");
			List<VUserResource> resources = loginManager.getVUserResourceList(map);
			assertEquals("R1", resources.get(0).getResourceId());
			assertEquals(1, resources.size());
		}finally{
			server.stop();
		}
	}
}
