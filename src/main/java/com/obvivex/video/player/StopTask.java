package com.obvivex.video.player;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

/**
 * Home or Back on the remote: the renderer stops.
 */
class StopTask extends Stop {
	final RemoteControlActivity activity;

	StopTask(RemoteControlActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		RemoteControlActivity.playing = false;
		activity.unlock();
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.unlock();
	}
}
