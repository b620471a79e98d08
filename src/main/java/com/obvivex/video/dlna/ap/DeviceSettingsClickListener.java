package com.obvivex.video.dlna.ap;

import android.view.View;
import android.widget.Toast;

import com.obvivex.video.R;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;

/**
 * The device settings dialog's buttons: reset the picked dongle, rename it, or choose the network
 * it joins. The dialog closes first.
 */
class DeviceSettingsClickListener implements View.OnClickListener {
	final ApActivity activity;
	final ApListActivity listActivity;

	DeviceSettingsClickListener(ApActivity activity) {
		this.activity = activity;
		this.listActivity = null;
	}

	DeviceSettingsClickListener(ApListActivity listActivity) {
		this.activity = null;
		this.listActivity = listActivity;
	}

	/**
	 * The dongle control service of the device picked in the device list, or null (with a toast)
	 * when there is none.
	 */
	static Service selectedService(ApActivity activity) {
		Service svc = null;
		if (activity.upnpService != null && activity.selectedPosition < activity.deviceAdapter.getCount()) {
			svc = activity.deviceAdapter.getItem(activity.selectedPosition).getmDevice().findService(activity.serviceId);
		}
		if (svc == null) {
			Toast.makeText(activity, R.string.ap_no_device, Toast.LENGTH_SHORT).show();
		}
		return svc;
	}

	/**
	 * The dongle control service of the device the list screen tracks, or null (with a toast) when
	 * there is none.
	 */
	static Service selectedService(ApListActivity activity) {
		Device device = activity.device;
		Service svc = null;
		if (activity.upnpService != null && device != null) {
			svc = device.findService(activity.dongleServiceId);
		}
		if (svc == null) {
			Toast.makeText(activity, R.string.ap_no_device, Toast.LENGTH_SHORT).show();
		}
		return svc;
	}

	public void onClick(View v) {
		if (listActivity != null) {
			listActivity.dialog.dismiss();
			int id = v.getId();
			if (id == R.id.ap_btn_device_settings_rename) {
				listActivity.showRenameDeviceDialog();
				return;
			}
			Service svc = selectedService(listActivity);
			if (svc == null) {
				return;
			}
			if (id == R.id.ap_btn_device_settings_reset) {
				listActivity.browseService(listActivity.upnpService, svc);
			} else if (id == R.id.ap_btn_device_settings_set_net) {
				listActivity.queryService(listActivity.upnpService, svc);
			}
			return;
		}
		activity.deviceSettingsDialog.dismiss();
		int id = v.getId();
		if (id == R.id.ap_btn_device_settings_reset) {
			Service svc = selectedService(activity);
			if (svc != null) {
				activity.queryDeviceInfo(activity.upnpService, svc);
			}
		} else if (id == R.id.ap_btn_device_settings_rename) {
			activity.showRenameDialog();
		} else if (id == R.id.ap_btn_device_settings_set_net) {
			activity.showNetworkListDialog();
		}
	}
}
