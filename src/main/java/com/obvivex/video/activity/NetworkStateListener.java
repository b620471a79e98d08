/*
 * Reacts to network changes for SetDphdActivity. Losing the network unbinds the DLNA service
 * through UpnpManager, and regaining it reschedules message 22 on the activity's handler.
 */
package com.obvivex.video.activity;

import com.syvorix.control.UpnpManager;
import com.obvivex.video.receivers.NetworkStateListenerIn;

class NetworkStateListener implements NetworkStateListenerIn {
	private final SetDphdActivity activity;

	NetworkStateListener(SetDphdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNetworkDisabled() {
		UpnpManager.getInstance(activity.activity).unBindDLNAService();
	}

	@Override
	public void onNetworkEnabled() {
		// Pending 22 messages are removed first, so repeated enable events within a second leave
		// one message, sent 1000 ms after the last event.
		activity.handler.removeMessages(22);
		activity.handler.sendEmptyMessageDelayed(22, 1000);
	}
}
