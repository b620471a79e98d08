package com.obvivex.video.dlna.dmc;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.model.PositionInfo;

/**
 * Where the renderer is: the progress bar (in seconds) and both times follow it.
 */
class GetPositionInfoAction extends GetPositionInfo {
	final DMCActivity activity;

	GetPositionInfoAction(DMCActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	public void received(ActionInvocation invocation, PositionInfo positionInfo) {
		final long elapsed = positionInfo.getTrackElapsedSeconds();
		final long duration = positionInfo.getTrackDurationSeconds();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (duration > 0) {
					activity.progressBar.setMax((int) duration);
				}
				activity.progressBar.setProgress((int) elapsed);
				activity.currentTimeText.setText(ModelUtil.toTimeString(elapsed));
				activity.durationText.setText(ModelUtil.toTimeString(duration));
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
