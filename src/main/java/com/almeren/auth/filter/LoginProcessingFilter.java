/*
 * Lets a request through only when it has an authenticated, non-anonymous login. On the first
 * request of a session it loads the user's details and, when enabled, checks the client's MAC
 * address. Requests for the 403 and 404 pages pass straight through. A session already marked with
 * MAC_VALIDATE_FLAG "0" is redirected to 403 with no further checks. When no user details are
 * cached in the session, the loginIbatis bean supplies the user, the MAC visit record and the
 * resources, and the result is stored under CURR_USER_DETAILS so later requests skip those
 * queries. A defaultUnit request parameter can then switch the user's current unit before the
 * chain continues.
 */
package com.almeren.auth.filter;

import com.almeren.auth.dao.LoginDao;
import com.almeren.auth.model.AuthConstants;
import com.almeren.auth.model.MyUserDetails;
import com.almeren.auth.model.SysUnit;
import com.almeren.auth.model.UserMac;
import com.almeren.auth.model.UserMacVisit;
import com.almeren.auth.model.UserRuleUnit;
import com.almeren.framework.model.SysConfig;
import com.almeren.framework.utils.memcached.MemCachedManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class LoginProcessingFilter implements Filter {

	public void destroy() {
		
	}
	
	private static MemCachedManager cache = MemCachedManager.getInstance();

	public void doFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {
		
		HttpServletRequest request = (HttpServletRequest)req;
		HttpServletResponse response = (HttpServletResponse)res;
		
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		
		MyUserDetails userDetails = null;
		
		String macValidateFlag = (String)request.getSession().getAttribute("MAC_VALIDATE_FLAG");
		
		// These pages are checked before the flag test, so a session flagged "0" can still reach
		// the 403 page it is redirected to.
		if(request.getRequestURI().equals(request.getContextPath()+"/403.jsp")){
			chain.doFilter(req, res);
			return ;
		}else if(request.getRequestURI().equals(request.getContextPath()+"/404.jsp")){
			chain.doFilter(req, res);
			return ;
		}else if(macValidateFlag!=null && macValidateFlag.equals("0")){//设置一个标记变量，只校验一次，以提高效率
			response.sendRedirect(request.getContextPath()+"/403.jsp");
			return ;
		}else{
			
			// Spring Security's anonymous authentication counts as authenticated with the
			// principal "anonymousUser", so that principal has to be excluded by name.
			if(authentication!=null && authentication.isAuthenticated() 
					&& !authentication.getPrincipal().toString().equals("anonymousUser")){
				
				userDetails = (MyUserDetails)request.getSession().getAttribute(AuthConstants.CURR_USER_DETAILS);
				
				ApplicationContext ac = WebApplicationContextUtils.getWebApplicationContext(request.getSession().getServletContext());
	            SysConfig sysConfig = (SysConfig)ac.getBean("sysConfig");
	            
	            // This stays true when details are already in the session, so MAC checks run only
	            // on the request that first loads them.
	            boolean isMacOk = true;
				
				if(userDetails == null){
					LoginDao loginDao = (LoginDao)ac.getBean("loginIbatis");
					
		            // Schema prefix used by every query: a configured name such as "PORTAL"
		            // becomes "PORTAL.", and a null or blank name falls back to "CAS.".
		            String casDBName = "";
					if(sysConfig.getCasDBName()!=null && !sysConfig.getCasDBName().trim().equals("")){
						casDBName = sysConfig.getCasDBName()+".";
					}else{
						casDBName = "CAS.";
					}

					Map userInfoParams = new HashMap();
					userInfoParams.put("loginId", authentication.getName());
					userInfoParams.put("casDBName", casDBName);
					userDetails = loginDao.getUserInfo(userInfoParams);
					//普通用户登录
					if(userDetails!=null){
						//是否启用MAC校验
						if( (sysConfig.getMacValidFlag() != null && sysConfig.getMacValidFlag() == 1)
								&& (userDetails.getMacValidFlag()!=null && userDetails.getMacValidFlag()==1) ){
							//多MAC校验
							if(userDetails.getUserMacList()!=null && userDetails.getUserMacList().size()>0){
								// The visit record is looked up by the request's macValidateId
								// parameter for this user with flag 1. The check fails when no
								// record is found, when its MAC is not in the user's list, or when
								// the user has no MACs stored.
								Map macVisitParams = new HashMap();
								macVisitParams.put("macValidateId", request.getParameter("macValidateId"));
								macVisitParams.put("macValidateFlag", 1);
								macVisitParams.put("userId", userDetails.getUserId());
								macVisitParams.put("casDBName", casDBName);
								UserMacVisit userMacVisit = loginDao.getUserMacVisit(macVisitParams);
								if(userMacVisit==null){
									isMacOk = false;
								}else{
									if(!isMatchMac(userDetails, userMacVisit.getMacAddress())){
										isMacOk = false;
									}
								}
								
							}else{
								isMacOk = false;
							}
						}
						// On success the session is flagged "1" and the resources for the
						// configured appCode are loaded. Each icon path is prefixed with the DMS
						// view URL, so a base of "/view/" and a path of "a.png" give
						// "/view/a.png".
						if(isMacOk){
							request.getSession().setAttribute("MAC_VALIDATE_FLAG", "1");
							Map params = new HashMap();
							params.put("loginId", authentication.getName());
							params.put("appCode", sysConfig.getAppCode());
							params.put("casDBName", casDBName);
							userDetails.setUserResources(loginDao.getVUserResourceList(params));
							userDetails.setCorpUnitIconPath(sysConfig.getDmsViewURL()+userDetails.getCorpUnitIconPath());
							userDetails.setUnitIconPath(sysConfig.getDmsViewURL()+userDetails.getUnitIconPath());
							userDetails.setUserIconPath(sysConfig.getDmsViewURL()+userDetails.getUserIconPath());
							request.getSession().setAttribute(AuthConstants.CURR_USER_DETAILS, userDetails);
							request.getSession().setAttribute(AuthConstants.CTX, request.getContextPath());
							
						}else{
							// Flag "0" sends every later request in this session to 403 through
							// the early branch.
							request.getSession().setAttribute("MAC_VALIDATE_FLAG", "0");
						}
					}else{
						// A login with no matching user row is handled the same way as a failed
						// MAC check.
						isMacOk = false;
					}
				}
				if(isMacOk){
					// The parameter is matched by unit id against the user's rule units. An
					// unknown id leaves the current unit unchanged, and a match refreshes only the
					// corp icon path, taken from that unit.
					String defaultUnit = request.getParameter("defaultUnit");
					if(defaultUnit!=null && !defaultUnit.trim().equals("")){
						if(userDetails.getUserRuleUnitList()!=null){
							for(UserRuleUnit u : userDetails.getUserRuleUnitList()){
								if(u.getUnitId().equals(defaultUnit)){
									SysUnit sysUnit = new SysUnit();
									sysUnit.setUnitId(u.getUnitId());
									sysUnit.setUnitName(u.getUnitName());
									sysUnit.setManfId(u.getManfId());
									userDetails.setManfId(u.getManfId());
									userDetails.setCorpUnitId(u.getUnitId());
									userDetails.setCorpUnitName(u.getUnitName());
									userDetails.setDefaultUserRuleUnit(sysUnit);
									userDetails.setCorpUnitIconPath(sysConfig.getDmsViewURL()+u.getCorpUnitIconPath());
									request.getSession().setAttribute(AuthConstants.CURR_USER_DETAILS, userDetails);
									break;
								}
							}
						}
					}
					chain.doFilter(req, res);
				}else{
					request.getSession().setAttribute("MAC_VALIDATE_FLAG", "0");
					response.sendRedirect(request.getContextPath()+"/403.jsp");
					return;
				}
				
			}else{
				// Unauthenticated or anonymous requests are always redirected to 403.
				response.sendRedirect(request.getContextPath()+"/403.jsp");
				return;
				
			}
		}
	}
	

	public void init(FilterConfig filterConfig) throws ServletException {
		
	}
	
	/**
	 * Each stored MAC and the visit string are trimmed, upper-cased and given a trailing ";", then
	 * tested as a substring. For a user whose only stored MAC is "cc-dd", a visit value of
	 * "aa-bb;cc-dd" becomes "AA-BB;CC-DD;", which contains "CC-DD;", so the result is true. A null
	 * entry or a null visit MAC is skipped.
	 */
	private boolean isMatchMac(MyUserDetails userDetails,String waysAccessMac){
		if(userDetails==null){
			return false;
		}
		boolean flag = false ;
		List<UserMac> list = userDetails.getUserMacList();
		if(list!=null && list.size()>0){
			for(UserMac m : list){
				if(m==null || m.getMacAddress()==null || waysAccessMac==null){
					continue;
				}
				waysAccessMac = waysAccessMac.trim().toUpperCase() + ";";
				String userMac = m.getMacAddress().trim().toUpperCase()+";";
				if(m!=null && waysAccessMac!=null && waysAccessMac.indexOf(userMac)!=-1){
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

}
