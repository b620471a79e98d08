/*
 * Integer codes for social-friend versus system-suggested recommendations, starting at 1.
 */
package com.obvivex.video.util.lib;

public class RecommendType {

	//社交好友推荐
	public static final int RECOMMEND_TYPE_SOCOAL = 1;
	
	//系统推荐好友
	public static final int  RECOMMEND_TYPE_FRIEND = 2;
}
