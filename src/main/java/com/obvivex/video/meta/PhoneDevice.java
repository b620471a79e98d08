package com.obvivex.video.meta;

import java.io.Serializable;

/**
 * 手机设备
 */
public class PhoneDevice implements Serializable {
	/** The row's number in the table (the device list deletes by it). */
	private int mId;
	private String mDeviceId;
	private String mDeviceName;
	private String mDevicesFlag;

	public int getmId() {
		return mId;
	}

	public void setmId(int mId) {
		this.mId = mId;
	}

	public String getmDeviceId() {
		return mDeviceId;
	}

	public void setmDeviceId(String mDeviceId) {
		this.mDeviceId = mDeviceId;
	}

	public String getmDeviceName() {
		return mDeviceName;
	}

	public void setmDeviceName(String mDeviceName) {
		this.mDeviceName = mDeviceName;
	}

	public String getmDevicesFlag() {
		return mDevicesFlag;
	}

	public void setmDevicesFlag(String mDevicesFlag) {
		this.mDevicesFlag = mDevicesFlag;
	}
}
