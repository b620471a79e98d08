/*
 * Holds the base server URL and two delay values used across the app.
 */
package com.obvivex.video.utils;

public class ObvivexUtil {
	
	public static String URL_SERVERADDR = "http://www.tvportal.example";
	
	public static final int WIFI_TIMER_DELAY = 45000;
	public static final int REFRESH_DELAY = 2000;
	
	
}
