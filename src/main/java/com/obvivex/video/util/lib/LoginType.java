/*
 * String flags for login mode, auto-login and third-party login state. The three pairs all reuse
 * "1" and "0", so a value only has meaning within its own pair.
 */
package com.obvivex.video.util.lib;

public class LoginType {

	public LoginType(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	public static final String USER_LOGIN = "1";
	
	public static final String DEVICE_LOGIN = "0";
	
	public static final String AUTOLOGON = "1";
	public static final String USERLOGON = "0";
	
	public static final String THRIDLOGIN = "1";
	public static final String THRIDLOGIN_OUT = "0";
	
}
