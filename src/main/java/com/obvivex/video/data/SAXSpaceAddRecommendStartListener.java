package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceAddRecommendStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceAddRecommendStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.addRecommendStatus = attributes.getValue("status");
	}
}
