package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXSpaceFriendEndListener implements EndElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceFriendEndListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.friendList.add(handler.currentFriend);
	}
}
