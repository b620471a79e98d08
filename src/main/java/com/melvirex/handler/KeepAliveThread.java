/*
 * Sends a LIVE message every keepalive milliseconds while the client is open and logged in.
 */
package com.melvirex.handler;

import com.melvirex.constant.HeaderKey;
import com.melvirex.constant.PushType;
import com.melvirex.client.PushClient;
import com.melvirex.message.Header2;
import com.melvirex.message.Message2;

class KeepAliveThread extends Thread {
	final LoginHandler owner;
	private final PushClient client;
	
	KeepAliveThread(LoginHandler loginHandler,PushClient client) {
		this.owner=loginHandler;
		this.client=client;
	}


	@Override
	public void run() {
		// The thread starts its loop only when active is set. During the loop active stays false
		// and is set back to true only when retry goes false, which also ends the loop.
		if (owner.active) {
			while (!client.isMclose()) {
				try {
					owner.active = false;
					if (!client.isIsretry()) {
						owner.active = true;
						break;
					}
					// Copies the login keepalive into the client, where connectLoop uses it to
					// size the reconnect wait.
					client.setKeeplive(owner.keepalive);
					Message2 keepAlive = new Message2();
					keepAlive.setHeaders(new Header2[] { new Header2(HeaderKey.Type.name(),
							PushType.LIVE.name()) });
					client.SendMsg(keepAlive);
					Thread.sleep(owner.keepalive);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}
}
