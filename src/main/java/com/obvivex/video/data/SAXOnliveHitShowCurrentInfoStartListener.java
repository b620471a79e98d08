package com.obvivex.video.data;

import android.sax.StartElementListener;
import com.obvivex.video.onlive.CurrentEpg;

import java.util.ArrayList;

import org.xml.sax.Attributes;

class SAXOnliveHitShowCurrentInfoStartListener implements StartElementListener {
	private final SAXOnliveHitShowCurrentHandler handler;

	SAXOnliveHitShowCurrentInfoStartListener(SAXOnliveHitShowCurrentHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.currentChannel = SAXAttributes.onlive(attributes);
		handler.channelName = handler.currentChannel.getZhName();
		handler.epgList = new ArrayList<CurrentEpg>();
	}
}
