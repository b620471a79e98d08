package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXCollectionVideoEndListener implements EndElementListener {
	private final SAXCollectionHandler handler;

	SAXCollectionVideoEndListener(SAXCollectionHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.shows.add(handler.currentShow);
		handler.index++;
	}
}
