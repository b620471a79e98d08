/*
 * Public date, week label and request parameter strings for one day entry.
 */
package com.obvivex.video.entities;

public class WeekDateInfo {
	public String date;
	public String week;
	public String dateParam;
}
