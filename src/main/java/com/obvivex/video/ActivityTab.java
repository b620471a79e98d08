/*
 * Tab identifiers; switch statements on them choose views, button drawables and the server menu
 * type.
 */
package com.obvivex.video;

public enum ActivityTab {
	 MENU_TAB_HOME,MENU_TAB_HOME_CHILD, MENU_TAB_CHANNEL,MENU_TAB_MOVIE,MENU_TAB_SERIES,
	 MENU_TAB_ENTERTAINMENT, MENU_TAB_COMIC, MENU_TAB_DOC,MENU_TAB_KIDS,MENU_TAB_HD,MENU_TAB_ONLIVE,MENU_TAB_SPACE,
	 MENU_TAB_MEDIA,MENU_TAB_NEWS,MENU_TAB_PE
};
