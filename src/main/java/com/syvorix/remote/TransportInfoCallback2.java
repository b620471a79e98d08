/*
 * Handles RemotePlayer3's polled transport-state request, turning the renderer's state into
 * listener events. transportInfoPending is cleared on both outcomes so doGetTransportInfo can send
 * the next request.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.TransportInfo;

class TransportInfoCallback2 extends GetTransportInfo
{

	final RemotePlayer3 owner;

	TransportInfoCallback2(RemotePlayer3 player,
			Service service) {
		super(service);
		owner = player;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {

		owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		owner.transportInfoPending = false;
	}

	public void received(ActionInvocation invocation,
			TransportInfo transportInfo) {

		switch (transportInfo.getCurrentTransportState()) {
		case STOPPED:
			// a stop near the end of the track is a finished track, otherwise an interruption
			if (owner.nearTrackEnd)
				owner.fireEndOfTrack();
			else {
				owner.fireMiddleEnd();
			}
			// fireStopped notifies and then detaches the listener, so later polls reach no
			// listener. While busy is set, fireStopped and fireMiddleEnd return early, but
			// fireEndOfTrack does not check busy.
			owner.fireStopped();
			break;
		case PLAYING:
			owner.firePlaying();
			break;
		case PAUSED_PLAYBACK:
			owner.firePaused();
			break;
		}

		owner.transportInfoPending = false;
	}
}
