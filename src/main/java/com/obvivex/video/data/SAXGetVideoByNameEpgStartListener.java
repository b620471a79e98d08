package com.obvivex.video.data;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

class SAXGetVideoByNameEpgStartListener implements StartElementListener {
	private final SAXGetVideoByNameHandler handler;

	SAXGetVideoByNameEpgStartListener(SAXGetVideoByNameHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.currentShow = SAXAttributes.hitShow(attributes);
		handler.currentShow.setCurrentPage(SAXAttributes.toInt(attributes.getValue("page")));
		handler.currentShow.setTotalPage(SAXAttributes.toInt(attributes.getValue("totalPage")));
	}
}
