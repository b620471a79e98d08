package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceAddHistoryStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceAddHistoryStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.addHistoryStatus = attributes.getValue("status");
	}
}
