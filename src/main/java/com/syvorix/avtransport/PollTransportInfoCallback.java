/*
 * Handles the reply to one transport-state poll from TransportInfoPoller. On PLAYING it seeks to
 * the stored target and sets playStarted, which ends the poller's loop. Reply and failure both
 * clear transportQueryPending so that the poller may send the next query.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.TransportInfo;

class PollTransportInfoCallback extends GetTransportInfo{
	
	final TransportInfoPoller poller;
	private final String seekTarget;
	PollTransportInfoCallback(TransportInfoPoller poller, Service service, String seekTarget) {
		super(service);
		this.poller = poller;
		this.seekTarget = seekTarget;
	}
	@Override
	public void received(ActionInvocation actionInvocation,
			TransportInfo transportInfo) {
		switch (transportInfo.getCurrentTransportState()) {
		case PLAYING:
			// Playback has started: seek to the target position.
			DlnaPlaybackController.seekTo(seekTarget);
			// This is set after the seek request is handed off, so the poller stops only once a
			// seek has been sent.
			DlnaPlaybackController.playStarted = true;
		default:
			break;
		}
		DlnaPlaybackController.transportQueryPending = false;
	}
	@Override
	public void failure(ActionInvocation arg0, UpnpResponse arg1, String arg2) {
		DlnaPlaybackController.transportQueryPending = false;
	}
}
