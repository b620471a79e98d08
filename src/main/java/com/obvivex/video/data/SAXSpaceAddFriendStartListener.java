package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceAddFriendStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceAddFriendStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.addFriendStatus = attributes.getValue("status");
	}
}
