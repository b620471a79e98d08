package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceAddHateStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceAddHateStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.hateStatus = attributes.getValue("status");
	}
}
