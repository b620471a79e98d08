/*
 * Toggles play and pause: a GetTransportInfo reply with state PLAYING sends a Pause through
 * PauseCallback, and PAUSED_PLAYBACK sends a Play through PlayMessageCallback, both on
 * DlnaPlaybackController.avTransportService via the renderer's control point. Any other state, and
 * a failed query, does nothing.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.avtransport.callback.Pause;
import org.teleal.cling.support.avtransport.callback.Play;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportState;

import com.syvorix.upnpserver.DlnaUpnpService;

class TransportInfoCallback2 extends GetTransportInfo {

	private final DlnaUpnpService renderer;
	
	TransportInfoCallback2(Service control, DlnaUpnpService renderer) {
		super(control);
		this.renderer= renderer;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse arg1,
			String arg2) {
	}

	@Override
	public void received(ActionInvocation invocation, TransportInfo transportInfo) {
		// Toggle between playing and paused
		final TransportState currentTransportState = transportInfo
				.getCurrentTransportState();
		// States are matched by their toString text, so any other state, such as STOPPED, falls
		// through with no request.
		if ("PLAYING".equals(currentTransportState.toString())) {
			// A null avTransportService sends nothing; one lacking the needed action calls
			// clearService instead, here and in the paused branch.
			if (DlnaPlaybackController.avTransportService != null) {
				if (DlnaPlaybackController.avTransportService
						.getAction("Pause") == null) {
					DlnaPlaybackController.clearService();
				} else {
					Pause pauseAction = new PauseCallback(this,	DlnaPlaybackController.avTransportService);
					renderer.getControlPoint().execute(pauseAction);
				}
			}
		} else if ("PAUSED_PLAYBACK".equals(currentTransportState.toString())) {
			if (DlnaPlaybackController.avTransportService != null) {
				if (DlnaPlaybackController.avTransportService.getAction("Play") == null) {
					DlnaPlaybackController.clearService();
				} else {
					// A reply of PAUSED_PLAYBACK lands here and resumes play.
					Play playAction = new PlayMessageCallback(this, DlnaPlaybackController.avTransportService);
					renderer.getControlPoint().execute(playAction);
				}
			}
		}
	}
}
