/*
 * Serializable value object holding thirteen string fields, none of them validated and any of them
 * possibly null. Callers either use the no-argument constructor and fill fields through the
 * setters, or pass every value at once to the full constructor. Getters return the stored
 * references unchanged, and toString renders every field. Values that look numeric, such as
 * video_length, are kept as text, so any parsing is left to the reader.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

public class NewsInfo implements Serializable {
	private String description;
	private String id;
	private String idx;
	private String image;
	private String mark;
	private String title;
	private String url;
	private String videotype;
	private String video_length;
	private String webSite_en_name;
	private String webSite_zh_name;
	private String webSite_en;
	private String webSite_zh;

	/**
	 * No-argument constructor leaves every field null; used by code that creates the object first
	 * and then fills it through the setters.
	 */
	public NewsInfo() {
	}

	/**
	 * Parameters follow the field declaration order exactly; since all thirteen are String,
	 * swapping two arguments still compiles, so callers must match this order by position.
	 */
	public NewsInfo(String description, String id, String idx, String image,
			String mark, String title, String url, String videotype,
			String video_length, String webSite_en_name,
			String webSite_zh_name, String webSite_en, String webSite_zh) {
		super();
		this.description = description;
		this.id = id;
		this.idx = idx;
		this.image = image;
		this.mark = mark;
		this.title = title;
		this.url = url;
		this.videotype = videotype;
		this.video_length = video_length;
		this.webSite_en_name = webSite_en_name;
		this.webSite_zh_name = webSite_zh_name;
		this.webSite_en = webSite_en;
		this.webSite_zh = webSite_zh;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getIdx() {
		return idx;
	}

	public String getImage() {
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

	public void setImage(String image) {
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

	@Override
	public String toString() {
		// Builds a bracketed name=value list of all thirteen fields in declaration order; null
		// fields print as the text null, e.g. a fresh object yields NewsInfo [description=null,
		// id=null, ...].
		return "NewsInfo [description=" + description + ", id=" + id
				+ ", idx=" + idx + ", image=" + image + ", mark=" + mark
				+ ", title=" + title + ", url=" + url + ", videotype="
				+ videotype + ", video_length=" + video_length
				+ ", webSite_en_name=" + webSite_en_name
				+ ", webSite_zh_name=" + webSite_zh_name + ", webSite_en="
				+ webSite_en + ", webSite_zh=" + webSite_zh + "]";
	}

}
