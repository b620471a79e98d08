package com.obvivex.video.util.lib;

/**
 * Intent extra keys; sender and receiver must use the same constant.
 */
public class LaunchKeys {
/**
 * start main activity flag
 */
	public static final String FIRST_PAGE = "first_page";
/**
 * play using mediaplayer
 */
	public static final String MEDIAPLAYER = "mediaplayer";

}
