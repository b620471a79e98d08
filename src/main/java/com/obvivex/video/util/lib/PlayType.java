/*
 * String keys for play mode: on-demand playback versus online continuous playback.
 */
package com.obvivex.video.util.lib;

public class PlayType {

	public PlayType(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	//点播
	public static final String PLAYTYPE_DEMAND = "demand";
	//在线（联播）
	public static final String PLAYTYPE_ONLINE = "online";
	
}
