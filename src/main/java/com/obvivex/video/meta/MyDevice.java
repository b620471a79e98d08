/*
 * Serializable wrapper that pairs a Device with its display name, id, type name, a checked flag
 * and a local flag.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

import org.teleal.cling.model.meta.Device;

public class MyDevice implements Serializable {
	

	private static final long serialVersionUID = 1L;
	private Device device;
	private String deviceName;
	private String deviceId;
	private String deviceTypeName;
	private boolean deviceChecked;
	private boolean local;
	
	public boolean isDeviceChecked() {
		return deviceChecked;
	}
	public void setDeviceChecked(boolean deviceChecked) {
		this.deviceChecked = deviceChecked;
	}
	public Device getmDevice() {
		return device;
	}
	public String getmDeviceId() {
		return deviceId;
	}
	public String getmDeviceName() {
		return deviceName;
	}
	public String getmDeviceTypeName() {
		return deviceTypeName;
	}
	public void setmDevice(Device mDevice) {
		this.device = mDevice;
	}
	public void setmDeviceId(String mDeviceId) {
		this.deviceId = mDeviceId;
	}
	public void setmDeviceName(String mDeviceName) {
		this.deviceName = mDeviceName;
	}
	public void setmDeviceTypeName(String mDeviceTypeName) {
		this.deviceTypeName = mDeviceTypeName;
	}
	
	/**
	 * Identity is deviceId alone, so two wrappers with different Device objects or names are equal
	 * if their ids match. deviceId must be set before equals or hashCode is used, because both
	 * call methods on it.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		return (o instanceof MyDevice)? deviceId.equals(((MyDevice) o).deviceId) : false;
	}
	
	@Override
	public int hashCode() {
		// Consistent with equals. Changing deviceId while the object is held in a HashSet or as a
		// HashMap key leaves it unreachable there.
		return deviceId.hashCode();
	}
	public boolean isLocal() {
		return local;
	}
	public void setLocal(boolean local) {
		this.local = local;
	}
	
}
