package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceAddLoveStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceAddLoveStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.loveStatus = attributes.getValue("status");
	}
}
