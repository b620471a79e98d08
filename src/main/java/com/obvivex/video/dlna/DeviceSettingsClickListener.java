package com.obvivex.video.dlna;

import java.util.Comparator;

/**
 * Orders device rows by the name they show.
 */
class DeviceSettingsClickListener implements Comparator<DeviceDisplay> {

	public int compare(DeviceDisplay a, DeviceDisplay b) {
		return a.toString().compareTo(b.toString());
	}
}
