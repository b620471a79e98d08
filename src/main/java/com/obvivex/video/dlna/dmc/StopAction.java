package com.obvivex.video.dlna.dmc;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

/**
 * The renderer stops: the push counts as stopped and the progress goes back to its start.
 */
class StopAction extends Stop {
	final DMCActivity activity;

	StopAction(DMCActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		activity.playbackStopped = true;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.progressBar.setProgress(0);
				activity.currentTimeText.setText(ModelUtil.toTimeString(0));
			}
		});
		activity.unlock();
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.unlock();
	}
}
