/*
 * Routes each decoded message to every handler registered on the client whose push type name
 * equals the message's Type header.
 */
package com.melvirex.client;

import com.melvirex.constant.HeaderKey;
import com.melvirex.handler.PushHandler;
import com.melvirex.listener.MessageListener;
import com.melvirex.message.Message2;

class ClientListener extends MessageListener {
	final PushClient client;
	

	ClientListener(PushClient client) {
		this.client = client;
	}
	@Override
	public void receiveMessage(Message2 message) {

		for (PushHandler handler : client.handlers) {
			if (handler.getPushType().name()
					.equals(message.getHeader(HeaderKey.Type.name()))) {
				// An exception from one handler is printed and swallowed, so the remaining
				// handlers still run and the read loop keeps going.
				try {
					handler.receive(message,client);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

}
