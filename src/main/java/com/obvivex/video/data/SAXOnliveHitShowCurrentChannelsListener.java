package com.obvivex.video.data;

import android.sax.ElementListener;

import com.obvivex.video.onlive.CurrentEpg;

import org.xml.sax.Attributes;

/** The programme a channel shows now: title, times and how far it has run (percentage). */
class SAXOnliveHitShowCurrentChannelsListener implements ElementListener {
	private final SAXOnliveHitShowCurrentHandler handler;

	SAXOnliveHitShowCurrentChannelsListener(SAXOnliveHitShowCurrentHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.startTime = attributes.getValue("startTime");
		handler.endTime = attributes.getValue("endTime");
		handler.currentEpg = new CurrentEpg();
		handler.currentEpg.setChaneseName(handler.channelName);
		handler.currentEpg.setEnglishName(handler.currentChannel.getEnName());
		handler.currentEpg.setEpgList(attributes.getValue("title"));
		handler.currentEpg.setStartTime(handler.startTime);
		handler.currentEpg.setEndTime(handler.endTime);
		handler.currentEpg.setIntervalTime(attributes.getValue("intervalTime"));
		handler.currentEpg.setPercentage(attributes.getValue("percentage"));
	}

	@Override
	public void end() {
		handler.epgList.add(handler.currentEpg);
	}
}
