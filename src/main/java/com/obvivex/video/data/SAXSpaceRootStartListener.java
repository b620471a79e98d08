package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceRootStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceRootStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		// Number of pages of a friend or comment list.
		handler.pageResult = attributes.getValue("page");
	}
}
