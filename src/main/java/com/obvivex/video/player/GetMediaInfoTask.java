package com.obvivex.video.player;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetMediaInfo;
import org.teleal.cling.support.model.MediaInfo;

/**
 * The length of what the renderer holds, shown as the total time.
 */
class GetMediaInfoTask extends GetMediaInfo {
	final RemoteControlActivity activity;

	GetMediaInfoTask(RemoteControlActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	public void received(ActionInvocation invocation, MediaInfo mediaInfo) {
		final String duration = mediaInfo.getMediaDuration();
		if (duration == null || duration.length() == 0) {
			return;
		}
		RemoteControlActivity.lastDuration = String.valueOf(ModelUtil.fromTimeString(duration));
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.totalTimeView.setText(duration);
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
