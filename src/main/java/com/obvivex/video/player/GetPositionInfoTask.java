package com.obvivex.video.player;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.model.PositionInfo;

/**
 * Where the renderer is: the times and (on demand) the seek bar follow it.
 */
class GetPositionInfoTask extends GetPositionInfo {
	final RemoteControlActivity activity;

	GetPositionInfoTask(RemoteControlActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	public void received(ActionInvocation invocation, PositionInfo positionInfo) {
		final long elapsed = positionInfo.getTrackElapsedSeconds();
		final long duration = positionInfo.getTrackDurationSeconds();
		RemoteControlActivity.lastPosition = String.valueOf(elapsed);
		RemoteControlActivity.lastDuration = String.valueOf(duration);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.currentTimeView.setText(ModelUtil.toTimeString(elapsed));
				activity.totalTimeView.setText(ModelUtil.toTimeString(duration));
				if (duration > 0 && !"onlive".equals(activity.onliveFlag)) {
					activity.seekBar.setProgress((int) (elapsed * activity.seekBar.getMax() / duration));
				}
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
