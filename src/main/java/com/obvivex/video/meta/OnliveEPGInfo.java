/*
 * Holds one programme-guide record as five parallel string lists plus a current-date string,
 * filled and read only through its accessors. Getters hand back the stored list objects
 * themselves, so changes made through a returned list show up in this record.
 */
package com.obvivex.video.meta;

import java.util.ArrayList;

public class OnliveEPGInfo {
	/**
	 * The five lists are kept independently; nothing here checks that they have the same length or
	 * that their positions line up.
	 */
	private ArrayList<String> type;
	private ArrayList<String> title;
	private ArrayList<String> playInfo;
	private ArrayList<String> times;
	private ArrayList<String> titles;
	private String currentDate;


	public ArrayList<String> getPlayInfo() {
		return playInfo;
	}

	public String getmCurrentDate() {
		return currentDate;
	}

	public ArrayList<String> getmTimes() {
		return times;
	}

	public ArrayList<String> getmTitle() {
		return title;
	}

	public ArrayList<String> getmTitles() {
		return titles;
	}

	public ArrayList<String> getmType() {
		return type;
	}

	public void setPlayInfo(ArrayList<String> playInfo) {
		this.playInfo = playInfo;
	}

	public void setmCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	public void setmTimes(ArrayList<String> times) {
		this.times = times;
	}

	public void setmTitle(ArrayList<String> title) {
		this.title = title;
	}

	public void setmTitles(ArrayList<String> titles) {
		this.titles = titles;
	}

	public void setmType(ArrayList<String> type) {
		this.type = type;
	}

	/**
	 * The text form shows the date, times, titles and playInfo; the type and title lists are not
	 * part of it.
	 */
	@Override
	public String toString() {
		return "OnliveEPGInfo [mCurrentDate=" + currentDate + ", mTimes="
				+ times + ", mTitles=" + titles + ", playInfo=" + playInfo
				+ "]";
	}

}
