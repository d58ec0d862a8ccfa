/*
 * Drives LoginProcessingFilter with mock requests over the shared context and checks when it
 * redirects to /403.jsp and what it leaves in the session. JUnit creates a new instance, and so a
 * new MockHttpSession, for each test method. The authentication on SecurityContextHolder is
 * replaced before every request. The request helper sends the login, the URI, an optional
 * defaultUnit and the current macValidateId, and returns the redirect target. Repeated calls
 * within one test share the session, which is how the tests check state kept across requests.
 */
package com.almeren.auth.filter;

import static org.junit.Assert.*;

import com.almeren.auth.ContextTestBase;
import com.almeren.auth.model.MyUserDetails;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;

public class LoginProcessingFilterTest extends ContextTestBase {
	private static final String DMS = "http://localhost:8080/dms/";
	private MockHttpSession session = new MockHttpSession(servletContext);
	/**
	 * Sent as the macValidateId parameter on each request; a test may change it before calling
	 * request.
	 */
	private String macValidateId = "V1";
	
	/** Returns where the request was redirected, or null when it was let through. */
	private String request(String loginId, String uri, String defaultUnit) throws Exception {
		// A null login stands for a visitor with only an anonymous token; any other value becomes
		// an authenticated user of that name.
		SecurityContextHolder.getContext().setAuthentication(loginId == null
				? new AnonymousAuthenticationToken("key", "anonymousUser", AuthorityUtils.createAuthorityList("ROLE_ANONYMOUS"))
				: new UsernamePasswordAuthenticationToken(loginId, "pw", AuthorityUtils.createAuthorityList("ROLE_USER")));
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "GET", uri);
		request.setSession(session);
		request.setParameter("defaultUnit", defaultUnit);
		request.setParameter("macValidateId", macValidateId);
		MockHttpServletResponse response = new MockHttpServletResponse();
		MockFilterChain chain = new MockFilterChain();
		new LoginProcessingFilter().doFilter(request, response, chain);
		// Exactly one outcome must occur: either a redirect, or the chain was called and recorded
		// the request; never both and never neither.
		assertEquals(response.getRedirectedUrl() == null, chain.getRequest() != null);
		return response.getRedirectedUrl();
	}
	
	private MyUserDetails user() {
		return (MyUserDetails)session.getAttribute("currUserDetails");
	}
	
	@Test
	public void firstRequestLoadsTheUserOnce() throws Exception {
		assertNull(request("t_off", "/index.jsp", null));
		// The second request on the same session must also pass and leave the loaded user as the
		// assertions below expect.
		assertNull(request("t_off", "/index.jsp", null));
		assertEquals("R1", user().getUserResources().get(0).getResourceId());
		assertEquals(1, user().getUserResources().size());
		assertEquals(DMS + "c.png", user().getCorpUnitIconPath());
		assertEquals(DMS + "u.png", user().getUnitIconPath());
		assertEquals(DMS + "p.png", user().getUserIconPath());
		// MockServletContext has an empty context path, hence the empty ctx.
		assertEquals("", session.getAttribute("ctx"));
		assertEquals("1", session.getAttribute("MAC_VALIDATE_FLAG"));
	}
	
	@Test
	public void macCheckLetsAMatchingVisitThrough() throws Exception {
		assertNull(request("t_ok", "/index.jsp", null));
		assertEquals("1", session.getAttribute("MAC_VALIDATE_FLAG"));
	}
	
	@Test
	public void macCheckUsesTheVisitOfThisClient() throws Exception {
		macValidateId = "V2";
		assertEquals("/403.jsp", request("t_ok", "/index.jsp", null));
	}
	
	@Test
	public void macCheckRefusesAVisitThatMatchesNoneForTheWholeSession() throws Exception {
		assertEquals("/403.jsp", request("t_bad", "/index.jsp", null));
		assertEquals("0", session.getAttribute("MAC_VALIDATE_FLAG"));
		assertNull(user());
		// The refused session stays refused even for a user whose own MAC check would pass.
		assertEquals("/403.jsp", request("t_off", "/index.jsp", null));
	}
	
	@Test
	public void macCheckRefusesAUserWithoutRegisteredMac() throws Exception {
		assertEquals("/403.jsp", request("t_none", "/index.jsp", null));
	}
	
	@Test
	public void defaultUnitSwitchesToOneOfTheUsersUnits() throws Exception {
		request("t_off", "/index.jsp", "U1");
		// U9 is not one of t_off's units, so this switch must be ignored, with U1, its corp fields
		// and its icon kept.
		request("t_off", "/index.jsp", "U9");
		assertEquals("U1", user().getDefaultUserRuleUnit().getUnitId());
		assertEquals("U1", user().getCorpUnitId());
		assertEquals("One", user().getCorpUnitName());
		assertEquals("M1", user().getManfId());
		assertEquals(DMS + "1.png", user().getCorpUnitIconPath());
	}
	
	@Test
	public void requestWithoutUserIsRefusedButTheErrorPagesPass() throws Exception {
		assertEquals("/403.jsp", request(null, "/index.jsp", null));
		// A path parameter ending in /403.jsp must not let the request through as an error page.
		assertEquals("/403.jsp", request(null, "/index.jsp;/403.jsp", null));
		assertEquals("/403.jsp", request("t_nobody", "/index.jsp", "U1"));
		assertNull(request(null, "/403.jsp", null));
		assertNull(request(null, "/404.jsp", null));
	}
}
