/*
 * Base type for handlers: getPushType picks which messages reach receive, and close and netBreak
 * are optional hooks the client calls on shutdown and disconnect.
 */
package com.melvirex.handler;

import com.melvirex.constant.PushType;
import com.melvirex.client.PushClient;
import com.melvirex.message.Message2;

public abstract class PushHandler {
	public void close(){
		
	}
	public abstract PushType getPushType();
	public void netBreak(){};
	public abstract void receive(Message2 message,PushClient client);
}
