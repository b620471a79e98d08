package com.obvivex.video.meta;

import java.io.Serializable;

/**
 * 手机设备
 */
public class PhoneDevice implements Serializable {
	private String mDevicesFlag;

	public String getmDevicesFlag() {
		return mDevicesFlag;
	}

	public void setmDevicesFlag(String mDevicesFlag) {
		this.mDevicesFlag = mDevicesFlag;
	}
}
