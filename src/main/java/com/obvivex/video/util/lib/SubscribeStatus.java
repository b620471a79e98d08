/*
 * String codes "0" and "1" for a user's follow status, compared with equals.
 */
package com.obvivex.video.util.lib;

public class SubscribeStatus {

	public SubscribeStatus(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	//关注状态
	public static final String ATTENTION = "0";
	//取消关注
	public static final String NEW_ADD = "1";
	
}
