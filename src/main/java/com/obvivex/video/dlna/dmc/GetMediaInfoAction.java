package com.obvivex.video.dlna.dmc;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetMediaInfo;
import org.teleal.cling.support.model.MediaInfo;

/**
 * The length of what the renderer holds: shown as the total time and the progress bar's range.
 */
class GetMediaInfoAction extends GetMediaInfo {
	final DMCActivity activity;

	GetMediaInfoAction(DMCActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	public void received(ActionInvocation invocation, MediaInfo mediaInfo) {
		final String duration = mediaInfo.getMediaDuration();
		if (duration == null || duration.length() == 0) {
			return;
		}
		final long seconds = ModelUtil.fromTimeString(duration);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.durationText.setText(duration);
				if (seconds > 0) {
					activity.progressBar.setMax((int) seconds);
				}
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
