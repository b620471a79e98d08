/*
 * String keys naming the history, favourites and recommended-users list tabs.
 */
package com.obvivex.video.util.lib;

public class ListTabType {

	public ListTabType(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	//历史
	public static final String HISTORY = "history";
	//收藏
	public static final String COLLECT = "collect";
	//推荐用户
	public static final String RECOMMEND = "recommend";
}
