/*
 * Serializable holder with the same field names as NewsInfo, except that image is a
 * string-to-string map instead of a single string. It has only the implicit no-argument
 * constructor, so every value starts null and is filled through the setters. It defines no
 * toString, and its getters return the stored references as they are.
 */
package com.obvivex.video.meta;

import java.io.Serializable;
import java.util.HashMap;

public class PeInfo implements Serializable {

	private String description;
	private String id;
	private String idx;
	/**
	 * The map passed to setImage is stored by reference and returned as-is by getImage, so changes
	 * made through either reference show up in this object; serializing the object writes the map
	 * contents too.
	 */
	private HashMap<String, String> image;
	private String mark;
	private String title;
	private String url;
	private String videotype;
	private String video_length;
	private String webSite_en_name;
	private String webSite_zh_name;
	private String webSite_en;
	private String webSite_zh;

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getIdx() {
		return idx;
	}

	public HashMap<String, String> getImage() {
		return image;
	}

	public String getMark() {
		return mark;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getVideo_length() {
		return video_length;
	}

	public String getVideotype() {
		return videotype;
	}

	public String getWebSite_en() {
		return webSite_en;
	}

	public String getWebSite_en_name() {
		return webSite_en_name;
	}

	public String getWebSite_zh() {
		return webSite_zh;
	}

	public String getWebSite_zh_name() {
		return webSite_zh_name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdx(String idx) {
		this.idx = idx;
	}

	public void setImage(HashMap<String, String> image) {
		this.image = image;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVideo_length(String video_length) {
		this.video_length = video_length;
	}

	public void setVideotype(String videotype) {
		this.videotype = videotype;
	}

	public void setWebSite_en(String webSite_en) {
		this.webSite_en = webSite_en;
	}

	public void setWebSite_en_name(String webSite_en_name) {
		this.webSite_en_name = webSite_en_name;
	}

	public void setWebSite_zh(String webSite_zh) {
		this.webSite_zh = webSite_zh;
	}

	public void setWebSite_zh_name(String webSite_zh_name) {
		this.webSite_zh_name = webSite_zh_name;
	}

}
