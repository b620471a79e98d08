/*
 * String keys choosing between paged loading and loading all items.
 */
package com.obvivex.video.util.lib;

public class PagingMode {

	public PagingMode(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	//分页
	public static final String PAGE = "page";
	//全部
	public static final String ALL = "all";
}
