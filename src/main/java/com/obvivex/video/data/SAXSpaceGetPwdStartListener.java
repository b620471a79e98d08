package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceGetPwdStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceGetPwdStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.passWordStatus = attributes.getValue("status");
		handler.passWordStatusMsg = attributes.getValue("msg");
	}
}
