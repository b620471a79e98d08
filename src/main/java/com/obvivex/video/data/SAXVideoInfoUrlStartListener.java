package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXVideoInfoUrlStartListener implements StartElementListener {
	private final SAXVideoInfoHandler handler;

	SAXVideoInfoUrlStartListener(SAXVideoInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.currentExpend = SAXAttributes.expend(attributes);
	}
}
