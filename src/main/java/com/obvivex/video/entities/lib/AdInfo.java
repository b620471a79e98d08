/*
 * Serializable advertisement record with title strings, content, picture and link addresses, and
 * int id, status, item id and system time, plus a toString that lists every field.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and any member
 * change makes earlier serialized copies unreadable.
 */
public class AdInfo implements Serializable{
	private String dateSign;
	private String adTitle;
	private String adTbTit;
	private String content;
	private String picUrl;
	private int id;
	/**
	 * A raw int; this class attaches no meaning to its values and defaults it to 0.
	 */
	private int status;
	private int itemId;
	private String url;
	private int systemTime;
	public String getAdTbTit() {
		return adTbTit;
	}
	public String getAdTitle() {
		return adTitle;
	}
	public String getContent() {
		return content;
	}
	public String getDateSign() {
		return dateSign;
	}
	public int getId() {
		return id;
	}
	public int getItemId() {
		return itemId;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public int getStatus() {
		return status;
	}
	public int getSystemTime() {
		return systemTime;
	}
	public String getUrl() {
		return url;
	}
	public void setAdTbTit(String adTbTit) {
		this.adTbTit = adTbTit;
	}
	public void setAdTitle(String adTitle) {
		this.adTitle = adTitle;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDateSign(String dateSign) {
		this.dateSign = dateSign;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setSystemTime(int systemTime) {
		this.systemTime = systemTime;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	@Override
	public String toString() {
		// The output starts with ADInfo and labels dateSign as DateSign, so log searches must use
		// those labels; for example id 3 and status 1 appear as "id=3, status=1".
		return "ADInfo [DateSign=" + dateSign + ", adTitle=" + adTitle
				+ ", adTbTit=" + adTbTit + ", content=" + content
				+ ", picUrl=" + picUrl + ", id=" + id + ", status=" + status
				+ ", itemId=" + itemId + ", url=" + url + ", systemTime="
				+ systemTime + "]";
	}
	
	
}
