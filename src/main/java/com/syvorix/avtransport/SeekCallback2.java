/*
 * Seek request issued by SeekPositionCallback once the renderer has answered, reporting to
 * uiHandler with an empty message: what 0 on failure, 1 on success.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Seek;

class SeekCallback2 extends Seek {
	
	/**
	 * The position query whose reply produced this seek target.
	 */
	final SeekPositionCallback parent;
	
	SeekCallback2(SeekPositionCallback parent, Service service, String targetTime) {
		super(service, targetTime);
		this.parent = parent;
	}
	
	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		DlnaPlaybackController.uiHandler.sendEmptyMessage(0);
	}
	
	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		DlnaPlaybackController.uiHandler.sendEmptyMessage(1);	
	}
}
