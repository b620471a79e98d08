package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXVideoInfoLinkUrlEndListener implements EndElementListener {
	private final SAXVideoInfoHandler handler;

	SAXVideoInfoLinkUrlEndListener(SAXVideoInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.linkUrlMap.put(handler.currentKey, handler.expendList);
		handler.urlNames.add(handler.currentKey);
		handler.keyList.add(handler.currentValue);
		handler.qualityList.add(handler.quality);
		handler.sourceTypeList.add(handler.sourceType);
	}
}
