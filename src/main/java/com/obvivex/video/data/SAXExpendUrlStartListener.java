package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXExpendUrlStartListener implements StartElementListener {
	private final SAXExpendHandler handler;

	SAXExpendUrlStartListener(SAXExpendHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.currentExpend = SAXAttributes.expend(attributes);
	}
}
