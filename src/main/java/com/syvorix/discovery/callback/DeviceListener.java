package com.syvorix.discovery.callback;

import com.syvorix.model.entity.DeviceInfo;

//设备状态变化接口
public interface DeviceListener {
	/**
	 * 同步更新本地DMS的设备信息
	 */
	public void addLocalDMSDevice(DeviceInfo deviceInfo);
	/**
	 * 添加设备
	 */
	public void addRemoteDevice(DeviceInfo deviceInfo);
	/**
	 * 删除设备
	 */
	public void removeDevice(DeviceInfo deviceInfo);
}
