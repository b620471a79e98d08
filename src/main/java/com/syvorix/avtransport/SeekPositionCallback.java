/*
 * Seeks the renderer by DlnaPlaybackController.step: a GetPositionInfo reply gives the current and
 * total time in seconds, a target is derived from step, and SeekCallback2 sends the Seek through
 * the renderer's control point and reports the result. A failed position query is ignored.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.avtransport.callback.Seek;
import org.teleal.cling.support.model.PositionInfo;

import com.syvorix.upnpserver.DlnaUpnpService;
import com.syvorix.util.StringUtil;

class SeekPositionCallback extends GetPositionInfo {
	
	private final DlnaUpnpService renderer;

	SeekPositionCallback(Service service, DlnaUpnpService renderer) {
		super(service);
		this.renderer = renderer;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse arg1, String arg2) {
	}

	@Override
	public void received(ActionInvocation invocation, PositionInfo positionInfo) {
		final String relTime = positionInfo.getRelTime();
		final String trackDuration = positionInfo.getTrackDuration();
		
		final long relSeconds = StringUtil.string2seconds(relTime);
		final long trackDurationSeconds = StringUtil.string2seconds(trackDuration);
		
		long target = 0;
		
		// A step of 0 sends no seek at all.
		if (DlnaPlaybackController.step != 0) {		
			// A step in (0, 1] is a fraction of the track, otherwise an offset in seconds
			if (DlnaPlaybackController.step > 0 && DlnaPlaybackController.step <= 1) {
				target = (long) (trackDurationSeconds * DlnaPlaybackController.step);
			} else if (DlnaPlaybackController.step != 0) {
				// Example: step -30 at 20 seconds gives -10, clamped to 0; step 15 at 90 seconds
				// gives 105, as only the lower bound is clamped.
				target = Math.max(0, (long) (relSeconds + DlnaPlaybackController.step));
			}
			
			final String seekTime = StringUtil.seconds2String(target);
			
			if (DlnaPlaybackController.avTransportService != null) {
				if (DlnaPlaybackController.avTransportService.getAction("Seek") == null) {
					DlnaPlaybackController.clearService();
				} else {
					Seek seekAction = new SeekCallback2(this, DlnaPlaybackController.avTransportService, seekTime);
					renderer.getControlPoint().execute(seekAction);
				}
			}
		}
	}
}
