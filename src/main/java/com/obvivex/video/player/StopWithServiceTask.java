package com.obvivex.video.player;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

/**
 * The stop button: the renderer stops and the seek bar goes back to its start.
 */
class StopWithServiceTask extends Stop {
	final RemoteControlActivity activity;

	StopWithServiceTask(RemoteControlActivity activity, Service service, AndroidUpnpService upnpService,
			Service rendererService, String msgType) {
		super(service);
		this.activity = activity;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		RemoteControlActivity.playing = false;
		RemoteControlActivity.lastPosition = "0";
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.seekBar.setProgress(0);
				activity.currentTimeView.setText(ModelUtil.toTimeString(0));
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
	}
}
