/*
 * Carries one program entry through get/set pairs that store values without checks. It holds ids
 * and text details, three picture strings, names in two languages, start and end times as strings,
 * now and next flags, and a progress value.
 */
package com.obvivex.video.entities;

public class ProgramInfo {

	private String videoId;
	private String title;
	private String description;
	private String actor;
	private String director;
	private String lpic;
	private String mpic;
	private String bpic;
	private String icon;
	private String chaneseName;
	private String englishName;
	/**
	 * Start and end stay raw strings, so any time arithmetic must parse them outside this class.
	 */
	private String startTime;
	private String endTime;
	/**
	 * Both flags default to false, and nothing here keeps them exclusive, so a caller may set
	 * both.
	 */
	private boolean now;
	private boolean next;
	/**
	 * Stored as given with no range enforced; it defaults to 0.0, which looks the same as an
	 * explicit zero.
	 */
	private double percentage;//百分比
	private String channelType;
	private String imageLink;
	private String intervalTime;
	private String classId;
	private String oriTitle;
	public String getActor() {
		return actor;
	}
	public String getBpic() {
		return bpic;
	}
	/**
	 * The accessor spelling matches the field, so bean tools see the property as chaneseName.
	 */
	public String getChaneseName() {
		return chaneseName;
	}
	public String getChannelType() {
		return channelType;
	}
	public String getClassId() {
		return classId;
	}
	/**
	 * Bean tools see this pair as property desc, while the field is description.
	 */
	public String getDesc() {
		return description;
	}
	public String getDirector() {
		return director;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getEnglishName() {
		return englishName;
	}
	public String getIcon() {
		return icon;
	}
	public String getImageLink() {
		return imageLink;
	}
	public String getIntervalTime() {
		return intervalTime;
	}
	public String getLpic() {
		return lpic;
	}
	public String getMpic() {
		return mpic;
	}
	public String getOriTitle() {
		return oriTitle;
	}
	public double getPercentage() {
		return percentage;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getTitle() {
		return title;
	}
	public String getVideoId() {
		return videoId;
	}
	public boolean isNext() {
		return next;
	}
	public boolean isNow() {
		return now;
	}
	public void setActor(String actor) {
		this.actor = actor;
	}
	public void setBpic(String bpic) {
		this.bpic = bpic;
	}
	public void setChaneseName(String chaneseName) {
		this.chaneseName = chaneseName;
	}
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public void setDesc(String description) {
		this.description = description;
	}
	public void setDirector(String director) {
		this.director = director;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}
	public void setIntervalTime(String intervalTime) {
		this.intervalTime = intervalTime;
	}
	public void setLpic(String lpic) {
		this.lpic = lpic;
	}
	public void setMpic(String mpic) {
		this.mpic = mpic;
	}
	public void setNext(boolean next) {
		this.next = next;
	}
	public void setNow(boolean now) {
		this.now = now;
	}
	public void setOriTitle(String oriTitle) {
		this.oriTitle = oriTitle;
	}
	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
	
	
}
