/*
 * Plain holder for one programme slot of a channel, with start and end times, an interval text, a
 * completion percentage and names, all kept as strings and stored by the setters without any
 * checks. OnliveAdapters fills one on-screen block from each of the first two entries of a
 * channel's list.
 */
package com.obvivex.video.onlive;

public class CurrentEpg {

	private String startTime;
	private String endTime;
	private String intervalTime;
	/**
	 * Held as text, but OnliveAdapters passes it to Integer.parseInt, so it must be a whole number
	 * such as "45".
	 */
	private String percentage;
	private String chaneseName;
	private String epgList;
	private String englishName;
	public String getChaneseName() {
		return chaneseName;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getEnglishName() {
		return englishName;
	}
	public String getEpgList() {
		return epgList;
	}
	public String getIntervalTime() {
		return intervalTime;
	}
	public String getPercentage() {
		return percentage;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setChaneseName(String chaneseName) {
		this.chaneseName = chaneseName;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}
	public void setEpgList(String epgList) {
		this.epgList = epgList;
	}
	public void setIntervalTime(String intervalTime) {
		this.intervalTime = intervalTime;
	}
	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
}
