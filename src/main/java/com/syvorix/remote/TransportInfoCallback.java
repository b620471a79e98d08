/*
 * Handles one GetTransportInfo reply for TransportInfoPoller. When the renderer reports PLAYING,
 * it seeks the player to path and sets stopPending, which ends the poller's loop. busy is cleared
 * on every reply and on failure, so the poller may send its next request.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.TransportInfo;

class TransportInfoCallback extends GetTransportInfo {

	final TransportInfoPoller poller;
	private final String path;

	TransportInfoCallback(TransportInfoPoller poller, Service service, String path) {
		super(service);
		this.poller = poller;
		this.path = path;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg) {
		poller.RemotePlayer3.busy = false;
	}

	@Override
	public void received(ActionInvocation invocation, TransportInfo transportInfo) {
		switch (transportInfo.getCurrentTransportState()) {
		case PLAYING:
			poller.RemotePlayer3.seek(path);
			poller.RemotePlayer3.stopPending = true;
			break;
		default:
			break;
		}
		poller.RemotePlayer3.busy = false;
	}
}
