package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXOnliveHitShowInfoEpgEndListener implements EndElementListener {
	private final SAXOnliveHitShowInfoHandler handler;

	SAXOnliveHitShowInfoEpgEndListener(SAXOnliveHitShowInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.shows.add(handler.currentShow);
		handler.index++;
	}
}
