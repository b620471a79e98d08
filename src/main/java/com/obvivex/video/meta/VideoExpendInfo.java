/*
 * Holds extra information returned for a video: an image link, a jump link, a title, a description
 * and a video id. All five are plain strings set through setters. It is Parcelable for passing
 * between Android components, and Serializable with a fixed serialVersionUID.
 */
package com.obvivex.video.meta;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** 返回视频的扩展信息对象 */
public class VideoExpendInfo implements Parcelable ,Serializable{

	/**
	 * AIDL序列化
	 */
	private static final long serialVersionUID = 1L;
	/** 图片链接 */
	String imagLink;
	/** 跳转链接 */
	String	urlLink;
	/** 标题 */
	String title;
	/** 描述信息 */
	String description;
	/** 视频的ID */
	String mId;

	/** Default Construction */
	public VideoExpendInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getDescription() {
		return description;
	}

	public String getImagLink() {
		return imagLink;
	}

	public String getTitle() {
		return title;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public String getmId() {
		return mId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImagLink(String imagLink) {
		this.imagLink = imagLink;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrlLink(String urlLink) {
		this.urlLink = urlLink;
	}

	public void setmId(String mId) {
		this.mId = mId;
	}

	/**
	 * Writes mId first and imagLink last, which differs from declaration order. The reader behind
	 * CREATOR must use the same order: id, title, description, jump link, image link.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mId);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(urlLink);
		dest.writeString(imagLink);
	}

	public static final Parcelable.Creator<VideoExpendInfo> CREATOR = new VideoExpendInfoCreator();

}
