/*
 * Handles XMPP connection commands for HomeActivity. What 700 fetches XMPP info and creates the
 * connection with the activity's message listener on first use. What 701 disconnects through
 * disXmppConnect(false).
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.os.Message;

import com.obvivex.xmpp.XmppConnection;

class HomeXmppHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 700:
			if (owner.xmppConnection != null) {
				owner.xmppConnection.getXmpInfo();
			} else {
				// The connection is created here and kept on the activity, so later 700 messages
				// reuse it.
				owner.xmppConnection = new XmppConnection(owner.getApplication(),owner.messageListener);
				owner.xmppConnection.getXmpInfo();
			}

			break;
		case 701:
			owner.disXmppConnect(false);
			break;
		}
	}

	HomeXmppHandler(HomeActivity activity) {
		owner = activity;
	}

	final HomeActivity owner;
}
