/*
 * Serializable record for one programme-guide entry: id, titles, channel names, type, time and
 * date text, a numeric flag and a hidden marker. It is exposed through plain accessors with no
 * validation.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

public class EpgHitShow implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so getId returns null until setId is called.
	 */
	private Long showId; // video ID

	private String title; // video title
	/**
	 * 频道名字
	 */
	private String channel;

	private String playTitle;

	private String zchannel;
	/**
	 * 剧名
	 */
	private String titles;

	private String type;
	/**
	 * 时间
	 */
	private String time;
	/**
	 * 状态
	 */
	private int flag=0;
	
	public String getChannel() {
		return channel;
	}

	/**
	 * Returns the date field declared just below this method; where the field sits in the class
	 * makes no difference here.
	 */
	public String getDate() {
		return date;
	}

	/**
	 * 日期
	 */
	private String date;

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	private boolean hidden;

	/**
	 * The accessor names use bHiden while the field is named hidden. Both refer to the same
	 * boolean, which is false by default.
	 */
	public boolean isbHiden() {
		return hidden;
	}

	public void setbHiden(boolean bHiden) {
		this.hidden = bHiden;
	}

	
	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setPlayTitle(String playTitle) {
		this.playTitle = playTitle;
	}

	public void setZchannel(String zchannel) {
		this.zchannel = zchannel;
	}

	public void setTitles(String titles) {
		this.titles = titles;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getPlayTitle() {
		return playTitle;
	}

	public String getZchannel() {
		return zchannel;
	}

	public String getTitles() {
		return titles;
	}

	public String getType() {
		return type;
	}

	public String getTime() {
		return time;
	}

	public Long getId() {
		return showId;
	}

	public void setId(Long showId) {
		this.showId = showId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	

}
