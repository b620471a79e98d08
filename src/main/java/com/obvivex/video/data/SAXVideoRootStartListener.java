package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXVideoRootStartListener implements StartElementListener {
	private final SAXVideoHandler handler;

	SAXVideoRootStartListener(SAXVideoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		// Number of pages of the whole list.
		handler.pageResult = attributes.getValue("page");
	}
}
