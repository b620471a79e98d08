package com.syvorix.discovery.callback;

import com.syvorix.model.entity.DeviceInfo;

/**
 * 
 * 设备状态改变的接口 
 *
 */
public interface DeviceChangeListener {
	
	/**
	 * A remote device changed status.
	 */
	void remoteDeviceUpdate(DeviceInfo deviceInfo);
	
	/**
	 * When a local device is added.
	 */
	void addLocalDevice(DeviceInfo deviceInfo);
	
	/**
     * When a local device is removed.
     */
	void removeLocalDevice(DeviceInfo deviceInfo);
	
	/**
     * When a remote device is added.
     */
	void addRemoteDevice(DeviceInfo deviceInfo);
   
	/**
	 * When a remote device is removed.
	 */
	void removeRemoteDevice(DeviceInfo deviceInfo);
}
