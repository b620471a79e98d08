/*
 * Play request chained from SetUriAndPlayCallback; on failure it may restart transport polling,
 * and success keeps the base Play behaviour.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;

class PlayCallback extends Play {

	final SetUriAndPlayCallback parent;

	PlayCallback(SetUriAndPlayCallback setUriAndPlayCallback, Service service) {
		super(service);
		this.parent = setUriAndPlayCallback;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg) {
		// Polling restarts only when retryCount is nonzero; the count is divided by 1000 and
		// formatted with ModelUtil.toTimeString, so 3000 passes a time of 3 seconds.
		if (DlnaPlaybackController.retryCount != 0) {
			DlnaPlaybackController
					.startTransportPolling(ModelUtil
							.toTimeString(DlnaPlaybackController.retryCount / 1000));
		}
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
	}

}
