package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXVideoInfoUrlEndListener implements EndElementListener {
	private final SAXVideoInfoHandler handler;

	SAXVideoInfoUrlEndListener(SAXVideoInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.expendList.add(handler.currentExpend);
	}
}
