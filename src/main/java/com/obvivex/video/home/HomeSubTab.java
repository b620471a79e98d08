/*
 * Lists the second-level tabs. HomeChildActivity shows the first five under the hot and mind tabs
 * and the last four under the friend tab. getMenuType maps each constant to a two-letter code.
 */
package com.obvivex.video.home;

/**
 * 每一个二级标题的枚举
 *
 */
public enum HomeSubTab {
	HOME_SUBTAB_MOVIE,
	HOME_SUBTAB_SERIES,
	HOME_SUBTAB_ENTERTAINMENT,
	HOME_SUBTAB_COMIC,
	HOME_SUBTAB_DOC,
	HOME_SUBTAB_FRIEND_RECOMMEND,
	HOME_SUBTAB_FRIEND_WATCH,
	HOME_SUBTAB_WEIBO_ATTENTION,
	HOME_SUBTAB_FILM_RANKING;
	
	/**
	 * Each of the nine constants has its own case and a distinct code; the initial "RF" equals the
	 * movie code. A null argument throws NullPointerException at the switch.
	 */
	public static String getMenuType(HomeSubTab subTab) {
		String type = "RF";
		switch(subTab) {
		case HOME_SUBTAB_MOVIE :
			type = "RF";
			break;
		case HOME_SUBTAB_SERIES :
			type = "RT";
			break;
		case HOME_SUBTAB_ENTERTAINMENT :
			type = "RA";
			break;
		case HOME_SUBTAB_COMIC :
			type = "RC";
			break;
		case HOME_SUBTAB_DOC :
			type = "RD";
			break;
		case HOME_SUBTAB_FRIEND_RECOMMEND :
			type = "KH";
			break;
		case HOME_SUBTAB_FRIEND_WATCH :
			type = "KD";
			break;
		case HOME_SUBTAB_WEIBO_ATTENTION :
			type = "WD";
			break;
		case HOME_SUBTAB_FILM_RANKING :
			type = "WH";
			break;
		}
		return type;
	}
}
