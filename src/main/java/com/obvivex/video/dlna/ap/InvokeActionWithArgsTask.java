package com.obvivex.video.dlna.ap;

import com.obvivex.video.R;
import com.obvivex.video.dlna.ap.callback.SetAPInfo;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;

/**
 * Gives the tracked dongle the name and password of the network to join; the screen tells
 * whether it took.
 */
class InvokeActionWithArgsTask extends SetAPInfo {
	final ApListActivity activity;
	final Service svc;
	final AndroidUpnpService upnpService;
	final String ssid;
	final String key;

	InvokeActionWithArgsTask(ApListActivity activity, Service service, String name, String pass, Service svc,
			AndroidUpnpService upnpService, String ssid, String key) {
		super(service, name, pass);
		this.activity = activity;
		this.svc = svc;
		this.upnpService = upnpService;
		this.ssid = ssid;
		this.key = key;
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
