/*
 * Serializable description of a live channel: names, one main address plus lists of further
 * addresses, guide data both as a single string and as parallel lists, CurrentEpg entries, and a
 * Flash address and channel. Only actor and director get initial values (empty strings); every
 * other reference field starts as null and the int fields as 0. Accessors read or replace a field
 * as given, and list getters return the stored list itself, so a caller editing it changes this
 * object.
 */
package com.obvivex.video.meta;

import com.obvivex.video.onlive.CurrentEpg;

import java.io.Serializable;
import java.util.List;

public class OnliveInfo implements Serializable {
	private String headIconUrl;
    private String headUrl;
	private String id;
	private String zhName;
	private String enName;
	private String url;
	private String epgList;
	private String type;
	private String icon;
	/**
	 * Starting as "" means getActor and getDirector return an empty string until a setter puts
	 * something else, including null, in place.
	 */
	private String actor = "";
	private String director = "";
	private String dateTime;
	/**
	 * The four epg lists are separate objects; nothing here ties their sizes or orders together,
	 * so code reading them in step must check each length.
	 */
	private List<String> epgTypes;
	private List<String> epgTitles;
	private List<String> epgTimes;
	private List<String> epgTitle;
	private List<String> urls;
	private List<String> letvUrls;
	private String videoType;
	/**
	 * Stored as a bare int with no set of allowed values defined here.
	 */
	private int onliveSource;
	private String title;
	private List<CurrentEpg> currentEpgs;
	/**
	 * Nothing here bounds this int against the size of urls or letvUrls; any value, negative
	 * included, is stored as given.
	 */
	private int curOnliveUrlPosition;
	private String flashUrl;
	private String flashChannel;
	public String getActor() {
		return actor;
	}
	public int getCurOnliveUrlPosition() {
		return curOnliveUrlPosition;
	}
	public List<CurrentEpg> getCurrentEpgs() {
		return currentEpgs;
	}
	public String getDirector() {
		return director;
	}
	
	public String getEnName() {
		return enName;
	}
	public String getEpgList() {
		return epgList;
	}
	public String getHeadIconUrl() {
		return headIconUrl;
	}
	public String getHeadUrl() {
		return headUrl;
	}
	public String getIcon() {
		return icon;
	}
	public String getId() {
		return id;
	}
	public String getType() {
		return type;
	}
	public String getUrl() {
		return url;
	}
	public String getZhName() {
		return zhName;
	}
	public String getmDateTime() {
		return dateTime;
	}
	public List<String> getmEpgTimes() {
		return epgTimes;
	}
	public List<String> getmEpgTitle() {
		return epgTitle;
	}
	public List<String> getmEpgTitles() {
		return epgTitles;
	}
	public List<String> getmEpgTypes() {
		return epgTypes;
	}
	public String getmFlashChannel() {
		return flashChannel;
	}
	public String getmFlashUrl() {
		return flashUrl;
	}
	public int getmOnliveSource() {
		return onliveSource;
	}
	public String getmTitle() {
		return title;
	}
	public List<String> getLetvUrls() {
		return letvUrls;
	}
	public void setLetvUrls(List<String> letvUrls) {
		this.letvUrls = letvUrls;
	}
	public List<String> getmUrls() {
		return urls;
	}
	public String getmVideoType() {
		return videoType;
	}
	public void setActor(String actor) {
		this.actor = actor;
	}
	public void setCurOnliveUrlPosition(int curOnliveUrlPosition) {
		this.curOnliveUrlPosition = curOnliveUrlPosition;
	}
	public void setCurrentEpgs(List<CurrentEpg> currentEpgs) {
		this.currentEpgs = currentEpgs;
	}
	public void setDirector(String director) {
		this.director = director;
	}
	public void setEnName(String enName) {
		this.enName = enName;
	}
	public void setEpgList(String epgList) {
		this.epgList = epgList;
	}
	public void setHeadIconUrl(String headIconUrl) {
		this.headIconUrl = headIconUrl;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setZhName(String zhName) {
		this.zhName = zhName;
	}
	public void setmDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	public void setmEpgTimes(List<String> epgTimes) {
		this.epgTimes = epgTimes;
	}
	public void setmEpgTitle(List<String> epgTitle) {
		this.epgTitle = epgTitle;
	}
	public void setmEpgTitles(List<String> epgTitles) {
		this.epgTitles = epgTitles;
	}
	public void setmEpgTypes(List<String> epgTypes) {
		this.epgTypes = epgTypes;
	}
	public void setmFlashChannel(String flashChannel) {
		this.flashChannel = flashChannel;
	}
	public void setmFlashUrl(String flashUrl) {
		this.flashUrl = flashUrl;
	}
	public void setmOnliveSource(int onliveSource) {
		this.onliveSource = onliveSource;
	}
	public void setmTitle(String title) {
		this.title = title;
	}
	public void setmUrls(List<String> urls) {
		this.urls = urls;
	}
	public void setmVideoType(String videoType) {
		this.videoType = videoType;
	}
	/**
	 * The text form covers id, the two names, url, epgList, type and icon, with icon printed under
	 * the label mLinkUrl; lists, addresses and Flash fields are left out.
	 */
	@Override
	public String toString() {
		return "OnliveInfo [mId=" + id + ", mZhName="
				+ zhName + ", mEnName=" + enName + ", mUrl=" + url
				+ ", mEpgList=" + epgList + ", mType=" + type + ", mLinkUrl="
				+ icon + "]";
	}

}
