package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.teleal.cling.model.meta.Service;

/**
 * The new-AP dialog's OK: the dongle is given the network (the typed name, else the one picked in
 * the scan panel) and its password; the scan panel closes.
 */
class AddApConfirmListener implements DialogInterface.OnClickListener {
	final ApListActivity activity;
	private final AutoCompleteTextView ssidInput;
	private final EditText passwordInput;

	AddApConfirmListener(ApListActivity activity, AutoCompleteTextView ssidInput, EditText passwordInput) {
		this.activity = activity;
		this.ssidInput = ssidInput;
		this.passwordInput = passwordInput;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
		String ssid = ssidInput.getText().toString();
		if (ApListActivity.emptyText.equals(ssid) && activity.ssid != null) {
			ssid = activity.ssid;
		}
		activity.rootLayout.setVisibility(View.VISIBLE);
		activity.scanLayout.setVisibility(View.GONE);
		Service svc = DeviceSettingsClickListener.selectedService(activity);
		if (svc != null) {
			activity.invokeActionWithArgs(activity.upnpService, svc, ssid, passwordInput.getText().toString());
		}
	}
}
