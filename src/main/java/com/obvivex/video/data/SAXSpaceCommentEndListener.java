package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXSpaceCommentEndListener implements EndElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceCommentEndListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.commentList.add(handler.currentComment);
	}
}
