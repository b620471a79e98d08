package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;
import android.widget.EditText;

import org.teleal.cling.model.meta.Service;

/**
 * The connect dialog's OK: the picked dongle is given the network's name and password to join;
 * the keyboard goes down.
 */
class ConnectDialogOkListener implements DialogInterface.OnClickListener {
	final ApActivity activity;
	private final EditText ssidInput;
	private final EditText passwordInput;

	ConnectDialogOkListener(ApActivity activity, EditText ssidInput, EditText passwordInput) {
		this.activity = activity;
		this.ssidInput = ssidInput;
		this.passwordInput = passwordInput;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
		if (activity.networkDialog != null && activity.networkDialog.isShowing()) {
			activity.networkDialog.dismiss();
		}
		Service svc = DeviceSettingsClickListener.selectedService(activity);
		if (svc != null) {
			activity.sendCredentials(activity.upnpService, svc, ssidInput.getText().toString(),
					passwordInput.getText().toString());
		}
	}
}
