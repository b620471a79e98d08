package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXRecommendVideoEndListener implements EndElementListener {
	private final SAXRecommendHandler handler;

	SAXRecommendVideoEndListener(SAXRecommendHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.shows.add(handler.currentShow);
		handler.index++;
	}
}
