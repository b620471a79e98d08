/*
 * Asks a renderer's AVTransport service for its transport state on behalf of a RemotePlayer and
 * passes the answer on as a stopped, playing or paused notification. Success and failure both
 * clear the owner's transportRequested flag, so the owner can send its next request.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.TransportInfo;

class DeviceTransportInfoCallback extends GetTransportInfo {

	final RemotePlayer owner;

	DeviceTransportInfoCallback(RemotePlayer player,
			Service service) {
		super(service);
		owner = player;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
		owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		owner.transportRequested = false;
	}

	public void received(ActionInvocation invocation,
			TransportInfo transportInfo) {

		// Any other transport state sends no notification, but the flag is still cleared below.
		switch (transportInfo.getCurrentTransportState()) {
		case STOPPED:
			owner.notifyStopped();
			break;
		case PLAYING:
			owner.notifyPlaying();
			break;
		case PAUSED_PLAYBACK:
			owner.notifyPaused();
			break;
		}

		owner.transportRequested = false;
	}
}
