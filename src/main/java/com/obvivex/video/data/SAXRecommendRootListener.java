package com.obvivex.video.data;

import android.sax.ElementListener;

import org.xml.sax.Attributes;

/** count: how many entries the answer says it holds. */
class SAXRecommendRootListener implements ElementListener {
	private final SAXRecommendHandler handler;

	SAXRecommendRootListener(SAXRecommendHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.count = SAXAttributes.toInt(attributes.getValue("count"));
		handler.index = 0;
	}

	@Override
	public void end() {

	}
}
