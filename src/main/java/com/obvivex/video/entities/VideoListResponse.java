package com.obvivex.video.entities;

import java.io.Serializable;

public class VideoListResponse implements Serializable {
	private VideoPage obvivex;

	public VideoPage getObvivex() {
		return obvivex;
	}

	public void setObvivex(VideoPage obvivex) {
		this.obvivex = obvivex;
	}
}
