package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXVideoVideoEndListener implements EndElementListener {
	private final SAXVideoHandler handler;

	SAXVideoVideoEndListener(SAXVideoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.videos.add(handler.currentVideo);
	}
}
