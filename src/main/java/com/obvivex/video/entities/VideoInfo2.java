/*
 * Serializable video summary holding a title, descriptive text, cast, picture strings, counts kept
 * as strings, channel and class codes, and a list of OnlineEpgInfo entries. Each field is reached
 * through a get/set pair that stores the value unchanged.
 */
package com.obvivex.video.entities;

import com.obvivex.video.entities.lib.OnlineEpgInfo;
import java.io.Serializable;
import java.util.List;

public class VideoInfo2 implements Serializable {

	/**
	 * Declared explicitly so the serialized form stays stable across compatible edits.
	 */
	private static final long serialVersionUID = -5138359047994409773L;
	/**
	 * The counts are strings, so callers must parse them and handle null or non-numeric text
	 * first.
	 */
	private String imageLink,sinaCount,lpic,playCount,title,channelType,desc,actor,bpic,classId;
	private String director;
	/**
	 * Serializing this object also writes this list, so the runtime list and every OnlineEpgInfo
	 * in it must be serializable.
	 */
	private List<OnlineEpgInfo> epgs;
	public String getActor() {
		return actor;
	}
	public String getBpic() {
		return bpic;
	}
	/**
	 * The lower-case accessor tails give bean properties channeltype, classid, imagelink,
	 * playcount and sinacount, unlike the camel-case fields.
	 */
	public String getChanneltype() {
		return channelType;
	}
	public String getClassid() {
		return classId;
	}
	public String getDesc() {
		return desc;
	}
	public String getDirector() {
		return director;
	}
	public List<OnlineEpgInfo> getEpgs() {
		return epgs;
	}
	public String getImagelink() {
		return imageLink;
	}
	public String getLpic() {
		return lpic;
	}
	public String getPlaycount() {
		return playCount;
	}
	public String getSinacount() {
		return sinaCount;
	}
	public String getTitle() {
		return title;
	}
	public void setActor(String actor) {
		this.actor = actor;
	}
	public void setBpic(String bpic) {
		this.bpic = bpic;
	}
	public void setChanneltype(String channelType) {
		this.channelType = channelType;
	}
	public void setClassid(String classId) {
		this.classId = classId;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setDirector(String director) {
		this.director = director;
	}
	public void setEpgs(List<OnlineEpgInfo> epgs) {
		this.epgs = epgs;
	}
	public void setImagelink(String imageLink) {
		this.imageLink = imageLink;
	}
	public void setLpic(String lpic) {
		this.lpic = lpic;
	}
	public void setPlaycount(String playCount) {
		this.playCount = playCount;
	}
	public void setSinacount(String sinaCount) {
		this.sinaCount = sinaCount;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	

	
	
}
