/*
 * String ids for live channel groups, "1" to "9". The values do not follow declaration order:
 * sports is "9", while arts, TV series, movies and children take "5" to "8". Compare by constant,
 * not by position.
 */
package com.obvivex.video.util.lib;

public class ChannelType {

	public ChannelType(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	//中央台
	public static final String CHANNEL_CENTRAL = "1";
	
	//卫视
	public static final String CHANNEL_SATELLETE = "2";
	
    //港澳台
	public static final String CHANNEL_HK = "3";
	
	//本地
	public static final String CHANNEL_LOCAL = "4";
	
	//体育
	public static final String CHANNEL_SPORT  = "9";
	
	//艺术
	public static final String CHANNEL_ARTS = "5";
	
	//电影
	public static final String CHANNEL_MOVIE = "7";
	
	//电视剧
	public static final String CHANNEL_TV = "6";
	
	//儿童
	public static final String CHANNEL_CHILD = "8";
	
	
	
}
