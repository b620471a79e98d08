/*
 * Serializable short entry for one video in a list: ids, titles, image link, time, address and its
 * source, friend id and name, play id, an int html5Flag and a placeholder flag. Accessors store
 * and return values as given; getmUrl and getLink both read the same url field, so setting it
 * through setmUrl changes both.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

public class VideoBriefInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String classId;
	private String id;
	private String title;
	private String subTitle;
	private String imagLink;
	private String time;
	private String url;
	private String urlSource;
	private String friendId;
	private String friendName;
	private String playId;
	/**
	 * A plain int defaulting to 0, with no set of allowed values defined here.
	 */
	private int html5Flag;
	/** Whether the entry is a placeholder rather than a video from the list. */
	private boolean isTemp;
	
	
	public String getClassId() {
		return classId;
	}
	public int getHtml5Flag() {
		return html5Flag;
	}
	public String getId() {
		return id;
	}
	public String getImagLink() {
		return imagLink;
	}
	public String getTitle() {
		return title;
	}
	public String getmFriendId() {
		return friendId;
	}
	public String getmFriendName() {
		return friendName;
	}
	public String getmPlayId() {
		return playId;
	}
	public String getmSubTitle() {
		return subTitle;
	}

	public String getmTime() {
		return time;
	}
	public String getmUrl() {
		return url;
	}

	/** The page the video plays on: the same address as getmUrl. */
	public String getLink() {
		return url;
	}
	/**
	 * The accessor names keep the spelling Souce while the field is urlSource, so callers must use
	 * getmUrlSouce and setmUrlSouce.
	 */
	public String getmUrlSouce() {
		return urlSource;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public void setHtml5Flag(int html5Flag) {
		this.html5Flag = html5Flag;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImagLink(String imagLink) {
		this.imagLink = imagLink;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setmFriendId(String friendId) {
		this.friendId = friendId;
	}
	public void setmFriendName(String friendName) {
		this.friendName = friendName;
	}
	public void setmPlayId(String playId) {
		this.playId = playId;
	}
	public void setmSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	public void setmTime(String time) {
		this.time = time;
	}
	public void setmUrl(String url) {
		this.url = url;
	}
	public void setmUrlSouce(String urlSource) {
		this.urlSource = urlSource;
	}

	/**
	 * The flag starts false, so an entry counts as a real video until this is called with true.
	 */
	public void setIsTemp(boolean isTemp) {
		this.isTemp = isTemp;
	}

}
