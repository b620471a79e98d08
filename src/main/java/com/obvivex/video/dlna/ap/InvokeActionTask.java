package com.obvivex.video.dlna.ap;

import com.obvivex.video.R;
import com.obvivex.video.dlna.ap.callback.ModifyDeviceName;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;

/**
 * Gives a dongle a new name; the screen tells whether it took.
 */
class InvokeActionTask extends ModifyDeviceName {
	final ApActivity activity;
	final ApListActivity listActivity;
	final AndroidUpnpService upnpService;
	final Service svc;

	InvokeActionTask(ApActivity activity, Service service, String name, AndroidUpnpService upnpService, Service svc) {
		super(service, name);
		this.activity = activity;
		this.listActivity = null;
		this.upnpService = upnpService;
		this.svc = svc;
	}

	InvokeActionTask(ApListActivity listActivity, Service service, String name, AndroidUpnpService upnpService,
			Service svc) {
		super(service, name);
		this.activity = null;
		this.listActivity = listActivity;
		this.upnpService = upnpService;
		this.svc = svc;
	}

	@Override
	public void success(ActionInvocation invocation) {
		super.success(invocation);
		android.app.Activity screen = listActivity != null ? listActivity : activity;
		screen.runOnUiThread(new ShowMessageTask(screen, screen.getString(R.string.ap_action_done)));
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		android.app.Activity screen = listActivity != null ? listActivity : activity;
		screen.runOnUiThread(new ShowMessageTask(screen, screen.getString(R.string.ap_action_failed, defaultMsg)));
	}
}
