/*
 * Serializable holder for one ad's type, picture link, target link, display minute and visibility,
 * with plain getters and setters that check nothing.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

/**Ad数据对象*/
public class AdInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String type;//广告类型
	private String picture;//图片的链接地址
	private String downLoadUrl;//跳转的链接地址
	private int minute;//广告出现在第几分钟
	/**
	 * Boxed Boolean that starts at false. setmVisible(null) is accepted, after which getmVisible
	 * returns null and unboxing it would throw.
	 */
	private Boolean visible=false;//是否可见
	
	public String getmDownLoadUrl() {
		return downLoadUrl;
	}
	public int getmMinute() {
		return minute;
	}
	public String getmPicture() {
		return picture;
	}
	public String getmType() {
		return type;
	}
	public Boolean getmVisible() {
		return visible;
	}
	public void setmDownLoadUrl(String mDownLoadUrl) {
		this.downLoadUrl = mDownLoadUrl;
	}
	public void setmMinute(int mMinute) {
		this.minute = mMinute;
	}
	public void setmPicture(String mPicture) {
		this.picture = mPicture;
	}
	public void setmType(String mType) {
		this.type = mType;
	}
	public void setmVisible(Boolean mVisible) {
		this.visible = mVisible;
	}
	
}
