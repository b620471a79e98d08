package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXGetVideoByNameEpgEndListener implements EndElementListener {
	private final SAXGetVideoByNameHandler handler;

	SAXGetVideoByNameEpgEndListener(SAXGetVideoByNameHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.shows.add(handler.currentShow);
		handler.index++;
	}
}
