package com.obvivex.video.dlna.ap;

import com.obvivex.video.R;
import com.obvivex.video.dlna.ap.callback.ResetDevice;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;

/**
 * Resets the picked dongle; the screen tells whether it took.
 */
class GetDeviceInfoAction extends ResetDevice {
	final ApActivity activity;

	GetDeviceInfoAction(ApActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		activity.runOnUiThread(new ShowMessageTask(activity, activity.getString(R.string.ap_action_done)));
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.runOnUiThread(new ShowMessageTask(activity, activity.getString(R.string.ap_action_failed, defaultMsg)));
	}
}
