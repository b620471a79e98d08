package com.obvivex.video.data;

import android.sax.EndElementListener;

class SAXOnliveHitShowCurrentInfoEndListener implements EndElementListener {
	private final SAXOnliveHitShowCurrentHandler handler;

	SAXOnliveHitShowCurrentInfoEndListener(SAXOnliveHitShowCurrentHandler handler) {
		this.handler = handler;
	}

	@Override
	public void end() {
		handler.currentChannel.setCurrentEpgs(handler.epgList);
		handler.channels.add(handler.currentChannel);
		handler.index++;
	}
}
