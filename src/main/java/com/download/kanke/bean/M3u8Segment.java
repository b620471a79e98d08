package com.download.kanke.bean;

/**
 * One entry of an m3u8 playlist: its #EXTINF line and its address.
 */
public class M3u8Segment {
	private String time;
	private String url;

	public M3u8Segment(String time, String url) {
		this.time = time;
		this.url = url;
	}

	public String getTime() {
		return time;
	}

	public String getUrl() {
		return url;
	}
}
