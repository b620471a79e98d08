package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXVideoInfoVideoEndListener implements EndElementListener {
	private final SAXVideoInfoHandler handler;

	SAXVideoInfoVideoEndListener(SAXVideoInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		// Each source's episodes by its name; per source also its quality, type and status.
		handler.videoInfo.setUrl(handler.linkUrlMap);
		handler.videoInfo.setSourceNameList(handler.urlNames);
		handler.videoInfo.setHights(handler.qualityList);
		handler.videoInfo.setFlags(handler.sourceTypeList);
		handler.videoInfo.setmStatus(handler.keyList);
	}
}
