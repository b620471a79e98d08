package com.obvivex.video.data;

import android.sax.StartElementListener;
import com.obvivex.video.meta.VideoExpendInfo;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/** One play source of the video: its name, status, quality and type; its episodes follow. */
class SAXVideoInfoLinkUrlStartListener implements StartElementListener {
	private final SAXVideoInfoHandler handler;

	SAXVideoInfoLinkUrlStartListener(SAXVideoInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.currentKey = attributes.getValue("name");
		handler.currentValue = attributes.getValue("status");
		handler.quality = SAXAttributes.toInt(attributes.getValue("quality"));
		handler.sourceType = SAXAttributes.toInt(attributes.getValue("type"));
		handler.expendList = new ArrayList<VideoExpendInfo>();
	}
}
