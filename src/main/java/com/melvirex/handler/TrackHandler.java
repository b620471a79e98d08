/*
 * Handles TRACK messages by passing the Messageid and Result headers to track; either one is null
 * when its header is absent.
 */
package com.melvirex.handler;

import com.melvirex.constant.HeaderKey;
import com.melvirex.constant.PushType;
import com.melvirex.client.PushClient;
import com.melvirex.message.Message2;

public abstract class TrackHandler extends PushHandler {
	@Override
	public PushType getPushType() {
		return PushType.TRACK;
	}

	@Override
	public void receive(Message2 message, PushClient client) {
		
		String id = message.getHeader(HeaderKey.Messageid.name());
		String result=message.getHeader(HeaderKey.Result.name());
		track(id,result);
	}

	public abstract void track(String id, String result);
}
