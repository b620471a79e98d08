/*
 * Maps a transport-state reply to one-time UI messages, each posted after 1000 ms: DUANDIAN_PLAY
 * the first time STOPPED is seen and STRART_PLAY the first time PLAYING is seen.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.TransportInfo;

class TransportInfoCallback extends GetTransportInfo{
	TransportInfoCallback(Service service) {
		super(service);
	}
	@Override
	public void received(ActionInvocation actionInvocation,
			TransportInfo transportInfo) {
		switch (transportInfo.getCurrentTransportState()) {
		case STOPPED:
			// Send the resume-play message only once.
			if(!DlnaPlaybackController.breakpointPending){
				DlnaPlaybackController.breakpointPending = true;
				DlnaPlaybackController.uiHandler.sendEmptyMessageDelayed(DlnaPlaybackController.DUANDIAN_PLAY,1000);
			}
		
			break;
		case PLAYING:
		// playStarted is shared with TransportInfoPoller, so if the poller's callback set it
		// first, no STRART_PLAY is posted here.
		if(!DlnaPlaybackController.playStarted){
			DlnaPlaybackController.playStarted = true;
            DlnaPlaybackController.uiHandler.sendEmptyMessageDelayed(
            		DlnaPlaybackController.STRART_PLAY,1000);
		}
			break;
		default:
			break;
		}
	}
	@Override
	public void failure(ActionInvocation arg0, UpnpResponse arg1, String arg2) {
		// Clearing the flag on failure lets a later STOPPED reply post DUANDIAN_PLAY again.
		DlnaPlaybackController.breakpointPending = false;
	}
}
