/*
 * Seeks to a fraction of the current track: a GetPositionInfo reply supplies the track duration,
 * DlnaPlaybackController.step scales it, and SeekRelativeCallback sends the Seek and reports the
 * result. A failed query posts what 0 to uiHandler.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.avtransport.callback.Seek;
import org.teleal.cling.support.model.PositionInfo;

import com.syvorix.util.StringUtil;

class PositionInfoCallback2 extends GetPositionInfo {

	PositionInfoCallback2(Service service) {
		super(service);
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse arg1,
			String arg2) {
		DlnaPlaybackController.uiHandler
				.sendEmptyMessage(0);
	}

	@Override
	public void received(ActionInvocation invocation, PositionInfo positionInfo) {
		final String trackDuration = positionInfo.getTrackDuration();
		final long seconds = StringUtil.string2seconds(trackDuration);

		// step is the fraction of the track to seek to
		final long target = (long) (seconds * DlnaPlaybackController.step);

		final String seekTime = StringUtil.seconds2String(target);

		// A null avTransportService sends nothing; one without a Seek action calls clearService
		// instead.
		if (DlnaPlaybackController.avTransportService != null) {
			if (DlnaPlaybackController.avTransportService.getAction("Seek") == null) {
				DlnaPlaybackController.clearService();
			} else {
				Seek seekAction = new SeekRelativeCallback(this,
						DlnaPlaybackController.avTransportService, seekTime);
				DlnaPlaybackController.upnpServer.getControlPoint().execute(seekAction);
			}
		}
	}
}
