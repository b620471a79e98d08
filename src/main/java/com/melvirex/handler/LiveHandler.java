/*
 * Base for LIVE handlers; subclasses supply receive, which the listener calls for each message
 * whose Type is LIVE.
 */
package com.melvirex.handler;

import com.melvirex.constant.PushType;
import com.melvirex.client.PushClient;
import com.melvirex.message.Message2;

public abstract class LiveHandler extends PushHandler {
	@Override
	public PushType getPushType() {
		return PushType.LIVE;
	}
	@Override
	public abstract void receive(Message2 message, PushClient client);
}
