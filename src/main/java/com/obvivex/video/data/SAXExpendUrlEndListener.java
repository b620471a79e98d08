package com.obvivex.video.data;

import android.sax.EndElementListener;
import com.obvivex.video.meta.VideoExpendInfo;

import java.util.ArrayList;

class SAXExpendUrlEndListener implements EndElementListener {
	private final SAXExpendHandler handler;

	SAXExpendUrlEndListener(SAXExpendHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		// A handler made without a list starts one.
		if (handler.expends == null)
			handler.expends = new ArrayList<VideoExpendInfo>();
		handler.expends.add(handler.currentExpend);
	}
}
