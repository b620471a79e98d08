package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXSpaceModifyPwdStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceModifyPwdStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.modifyPwdStatus = attributes.getValue("status");
	}
}
