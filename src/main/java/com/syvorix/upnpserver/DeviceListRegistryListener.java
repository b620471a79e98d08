/*
 * Turns Cling registry events into DeviceInfo objects and forwards them to the callback held by a
 * DeviceCallbackHolder. Additions, both local and remote, go through deviceAdded, which sends
 * media servers and media renderers to separate callback methods and ignores other device types.
 * Removals and failed remote discoveries go through deviceRemoved, which reports every device
 * type. Remote devices are reported as added both when discovery starts and when it completes, so
 * the callback can see the same device more than once.
 */
package com.syvorix.upnpserver;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.DeviceIdentity;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

import com.syvorix.model.entity.DeviceInfo;
import com.syvorix.discovery.callback.DeviceCallbackHolder;
import com.syvorix.util.LogUtil;

public class DeviceListRegistryListener extends DefaultRegistryListener  {

	// 设备上下线的回调持有者
	private DeviceCallbackHolder callBack;

	public static final String TAG = "=DeviceListRegistryListener=";

	public DeviceListRegistryListener(DeviceCallbackHolder callBack) {
		super();
		LogUtil.log("Come into DeviceListRegistryListener!");
		this.callBack = callBack;
	}

	@Override
	public void remoteDeviceDiscoveryStarted(Registry registry,
			RemoteDevice device) {
		LogUtil.log(
				"Come into DeviceListRegistryListener remoteDeviceDiscoveryStarted!");
		deviceAdded(device);
	}

	@Override
	public void remoteDeviceDiscoveryFailed(Registry registry,
			final RemoteDevice device, final Exception ex) {
		LogUtil.log(
				"Come into DeviceListRegistryListener remoteDeviceDiscoveryFailed!");
		// A failed discovery undoes the addition that was reported when discovery started.
		deviceRemoved(device);
	}
	@Override
	public void localDeviceAdded(Registry registry, LocalDevice device) {
		LogUtil.log("Come into DeviceListRegistryListener localDeviceAdded!");
		deviceAdded(device);
	}

	@Override
	public void localDeviceRemoved(Registry registry, LocalDevice device) {
		LogUtil.log("Come into DeviceListRegistryListener localDeviceRemoved!");
		deviceRemoved(device);
	}

	@Override
	public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
		LogUtil.log("Come into DeviceListRegistryListener remoteDeviceAdded!");
		deviceAdded(device);
	}

	/**
	 * Builds a fresh, unchecked DeviceInfo from the device type, UDN identifier and friendly name,
	 * then picks the callback by the type string: MediaServer calls addLocalDMSDevice whether the
	 * device is local or remote, MediaRenderer calls addRemoteDevice, and any other type is only
	 * logged.
	 */
	public void deviceAdded(Device device) {
		LogUtil.log("Come into DeviceListRegistryListener deviceAdded!");

		String deviceType = device.getType().getType();
		DeviceDetails details = device.getDetails();
		details.getManufacturerDetails();
		DeviceIdentity identity = device.getIdentity();

		String deviceId = identity.getUdn().getIdentifierString();

		String deviceName = details.getFriendlyName();

		// getMaxAgeSeconds is unboxed here, so the identity must carry a max age value.
		LogUtil.log("=DeviceListRegistryListener=",
				"device.getIdentity().getMaxAgeSeconds():"
						+ identity.getMaxAgeSeconds().intValue()
						+ "=friendlyName:" + deviceName);

		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setmDevice(device);
		deviceInfo.setmDeviceId(deviceId);
		deviceInfo.setmDeviceTypeName(deviceType);
		deviceInfo.setmDeviceName(deviceName);
		deviceInfo.setDeviceChecked(false);

		if ("MediaServer".equals(deviceType)) {
			LogUtil.log(
					"Come into DeviceListRegistryListener localdms 上线设备:"
							+ deviceInfo.getmDeviceName());
			callBack.deviceCallBack.addLocalDMSDevice(deviceInfo);

		}
		if (!"MediaServer".equals(deviceType) && "MediaRenderer".equals(deviceType)) {//MediaRenderer
			LogUtil.log(
					"Come into DeviceListRegistryListener remote 上线设备:"
							+ deviceInfo.getmDeviceName());
			callBack.deviceCallBack.addRemoteDevice(deviceInfo);
		}
	}

	@Override
	public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
		LogUtil.log("Come into DeviceListRegistryListener remoteDeviceRemoved!");
		deviceRemoved(device);
	}

	/**
	 * Builds the same DeviceInfo as deviceAdded but, unlike it, passes every device type to
	 * removeDevice, so the callback must tolerate removals of devices it never added.
	 */
	public void deviceRemoved(Device device) {

		String deviceId = device.getIdentity().getUdn()
				.getIdentifierString();
		String deviceType = device.getType().getType();
		DeviceDetails details = device.getDetails();
		String deviceName = details.getFriendlyName();

		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setmDevice(device);
		deviceInfo.setmDeviceId(deviceId);
		deviceInfo.setmDeviceTypeName(deviceType);
		deviceInfo.setmDeviceName(deviceName);
		deviceInfo.setDeviceChecked(false);
		LogUtil.log("Come into DeviceListRegistryListener 下线设备:"
				+ deviceInfo.getmDeviceName());
		callBack.deviceCallBack.removeDevice(deviceInfo);
	}

}
