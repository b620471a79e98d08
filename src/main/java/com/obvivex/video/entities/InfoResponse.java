/*
 * Wraps a single VideoListPage under the info property; it is null until set.
 */
package com.obvivex.video.entities;

public class InfoResponse {

	private VideoListPage info;

	public VideoListPage getInfo() {
		return info;
	}

	public void setInfo(VideoListPage info) {
		this.info = info;
	}
}
