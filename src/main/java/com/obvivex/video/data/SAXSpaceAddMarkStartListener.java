package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceAddMarkStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceAddMarkStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.markStatus = attributes.getValue("status");
	}
}
