package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceAddCommentStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceAddCommentStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.addCommentStatus = attributes.getValue("status");
	}
}
