/*
 * Two shared static string keys, one for current user details, one named ctx.
 */
package com.almeren.auth.model;

public class AuthConstants {

	public static String CURR_USER_DETAILS = "currUserDetails";
	public static String CTX = "ctx";
}
