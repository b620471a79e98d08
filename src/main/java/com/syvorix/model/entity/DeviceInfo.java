package com.syvorix.model.entity;

import com.obvivex.video.meta.MyDevice;

/**
 * A found UPnP device as the device lists show it: the MyDevice fields plus the manufacturer.
 */
public class DeviceInfo extends MyDevice {
	private static final long serialVersionUID = 1L;
	private String manufacturer;

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	@Override
	public String toString() {
		return getmDeviceName() + " (" + getmDeviceId() + ")";
	}
}
