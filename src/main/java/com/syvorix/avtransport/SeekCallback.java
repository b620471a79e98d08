/*
 * Reports the result of a Seek request to the UI. Success posts MESSAGE_SUCCSCE at once and
 * DUANDIAN_PLAY 1000 ms later, and failure posts MESSAGE_FAILE.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Seek;

class SeekCallback extends Seek{

	/**
	 * The target string goes unchanged into the Cling Seek action.
	 */
	SeekCallback(Service service, String seekTarget) {
		super(service, seekTarget);
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		DlnaPlaybackController.uiHandler.sendEmptyMessage(DlnaPlaybackController.MESSAGE_SUCCSCE);
		DlnaPlaybackController.uiHandler.sendEmptyMessageDelayed(
				DlnaPlaybackController.DUANDIAN_PLAY,1000);
	}
	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg) {
		DlnaPlaybackController.uiHandler.sendEmptyMessage(DlnaPlaybackController.MESSAGE_FAILE);
	}
}
