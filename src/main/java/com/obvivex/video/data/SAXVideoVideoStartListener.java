package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXVideoVideoStartListener implements StartElementListener {
	private final SAXVideoHandler handler;

	SAXVideoVideoStartListener(SAXVideoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.currentVideo = SAXAttributes.brief(attributes);
	}
}
