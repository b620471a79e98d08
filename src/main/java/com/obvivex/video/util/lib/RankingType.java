/*
 * Lower-case string keys naming the ranking lists a listing can show.
 */
package com.obvivex.video.util.lib;

/**
 * 榜单类型
 */
public class RankingType {
	public static final String IMDB_TOP = "imdb_top";
	public static final String DB_TOP = "db_top";
	public static final String MICRO_SINA = "micro_sina";
}
