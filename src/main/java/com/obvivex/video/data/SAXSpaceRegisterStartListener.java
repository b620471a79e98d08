package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceRegisterStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceRegisterStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.regStatus = attributes.getValue("status");
	}
}
