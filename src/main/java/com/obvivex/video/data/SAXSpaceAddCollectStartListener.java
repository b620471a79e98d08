package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceAddCollectStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceAddCollectStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.addFavoriteStatus = attributes.getValue("status");
	}
}
