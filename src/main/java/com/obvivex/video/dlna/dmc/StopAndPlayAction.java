package com.obvivex.video.dlna.dmc;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Stop;

/**
 * Stops what the renderer plays, then (whether or not it was playing) gives it the new address.
 */
class StopAndPlayAction extends Stop {
	final DMCActivity activity;
	private final String resourceUrl;

	StopAndPlayAction(DMCActivity activity, Service service, String resourceUrl) {
		super(service);
		this.activity = activity;
		this.resourceUrl = resourceUrl;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		activity.playbackStopped = false;
		activity.setAvTransportUri(resourceUrl);
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.playbackStopped = false;
		activity.setAvTransportUri(resourceUrl);
	}
}
