/*
 * Holds one high-definition episode entry: a play link, a video id, the source name in English and
 * Chinese, and a segment key. The class is Parcelable, so it can pass between Android components:
 * writeToParcel flattens the five strings and CREATOR rebuilds them. It is also Serializable.
 */
package com.obvivex.video.meta;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 高清选集对象
 * 
 */
public class HDVideo implements Parcelable, Serializable {

	/* 播放链接 */
	private String linkUrl;
	/* 视频ID */
	private String sourceId;
	/* 视频源名(英文) */
	private String sourceOfPlayEn;
	/* 视频源名(中文) */
	private String sourceOfPlayZh;
	/* 视频分割ID(类似集数) */
	private String uKey;

	public HDVideo() {
	}

	/**
	 * Stores the five values as given, with no checks, so any of them may be null.
	 */
	public HDVideo(String linkUrl, String sourceId, String sourceOfPlayEn,
			String sourceOfPlayZh, String uKey) {
		this.linkUrl = linkUrl;
		this.sourceId = sourceId;
		this.sourceOfPlayEn = sourceOfPlayEn;
		this.sourceOfPlayZh = sourceOfPlayZh;
		this.uKey = uKey;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getSourceOfPlay_en() {
		return sourceOfPlayEn;
	}

	public String getSourceOfPlay_zh() {
		return sourceOfPlayZh;
	}

	public String getuKey() {
		return uKey;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public void setSourceOfPlay_en(String sourceOfPlayEn) {
		this.sourceOfPlayEn = sourceOfPlayEn;
	}

	public void setSourceOfPlay_zh(String sourceOfPlayZh) {
		this.sourceOfPlayZh = sourceOfPlayZh;
	}

	public void setuKey(String uKey) {
		this.uKey = uKey;
	}

	/**
	 * Writes the five strings in a fixed order: link, source id, English source, Chinese source,
	 * segment key. Whatever CREATOR uses must read them back in this same order, or the fields
	 * come back swapped.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(linkUrl);
		dest.writeString(sourceId);
		dest.writeString(sourceOfPlayEn);
		dest.writeString(sourceOfPlayZh);
		dest.writeString(uKey);
	}

	public static final Creator<HDVideo> CREATOR = new HDVideoCreator();
}
