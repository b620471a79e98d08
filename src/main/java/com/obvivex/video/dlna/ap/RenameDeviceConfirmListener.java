package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;
import android.widget.EditText;

import org.teleal.cling.model.meta.Service;

/**
 * The rename dialog's OK: the tracked dongle is given the typed name.
 */
class RenameDeviceConfirmListener implements DialogInterface.OnClickListener {
	final ApListActivity activity;
	private final EditText input;

	RenameDeviceConfirmListener(ApListActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
		Service svc = DeviceSettingsClickListener.selectedService(activity);
		if (svc != null) {
			activity.invokeAction(activity.upnpService, svc, input.getText().toString());
		}
	}
}
