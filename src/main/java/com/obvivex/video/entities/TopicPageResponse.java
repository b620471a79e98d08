package com.obvivex.video.entities;

import java.io.Serializable;

public class TopicPageResponse implements Serializable {
	private TopicPageResult obvivex;

	public TopicPageResult getObvivex() {
		return obvivex;
	}

	public void setObvivex(TopicPageResult obvivex) {
		this.obvivex = obvivex;
	}
}
