/*
 * Posts a received message on the default EventBus as a SocketMessageEvent holding its cmd and raw
 * text.
 */
package com.zaltatro.fanxing.core.common.socket;

import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

final class MessagePostTask implements Runnable {
	
	private String message;
	
	MessagePostTask(String message) {
		this.message = message;
	}

	@Override
	public final void run() {
		try {
			// Non-JSON text, or a cmd that is missing or not an Integer, throws here and the
			// message is dropped.
			int cmd = (Integer) new JSONObject(this.message).get("cmd");
			SocketMessageEvent smEvent = new SocketMessageEvent();
			smEvent.cmd = cmd;
			smEvent.msg = this.message;
			EventBus.getDefault().post(smEvent);
		} catch (Exception e) { 
			
		}
	}
	
}
