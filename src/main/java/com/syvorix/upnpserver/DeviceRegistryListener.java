/*
 * Turns Cling registry events into DeviceInfo objects and fans them out to every
 * DeviceChangeListener in the list that UpnpManager holds for the context. Registry callbacks log
 * the event and then pass the device to deviceAdd, deviceRemove or deviceUpdate, which pick a
 * notifier by device type. Each notifier builds one DeviceInfo through createMyDevice and delivers
 * that same object to all listeners while holding the list's lock. Started or failed remote
 * discoveries and shutdown events are only logged.
 */
package com.syvorix.upnpserver;

import android.content.Context;

import java.util.List;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.ManufacturerDetails;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.registry.RegistryListener;

import com.syvorix.model.entity.DeviceInfo;
import com.syvorix.control.UpnpManager;
import com.syvorix.discovery.callback.DeviceChangeListener;
import com.syvorix.util.LogUtil;

public class DeviceRegistryListener implements RegistryListener{
	private Context context;
	private static final String TAG = "=DeviceRegistryListener=";

	public DeviceRegistryListener(Context context) {
		this.context=context;
		LogUtil.log(TAG, "=Is DeviceRegistryImpl=");
	}

	@Override
	public void afterShutdown() {
		LogUtil.log(TAG, "=afterShutdown=");
	}

	@Override
	public void beforeShutdown(Registry registry) {
		LogUtil.log(TAG, "=beforeShutdown=" + registry.toString());
	}

	/**
	 * Copies the type, friendly name, manufacturer and UDN identifier into a new DeviceInfo marked
	 * unchecked; the device details must include manufacturer details, since getManufacturer is
	 * called on them directly.
	 */
	public DeviceInfo createMyDevice(Device d){
		String deviceType = d.getType().getType();
		DeviceDetails details = d.getDetails();
		String deviceName = details.getFriendlyName();
		ManufacturerDetails ma = details.getManufacturerDetails();
		String manufacturer=ma.getManufacturer();
		String deviceId = d.getIdentity().getUdn().getIdentifierString();

		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setmDevice(d);
		deviceInfo.setmDeviceId(deviceId);
		deviceInfo.setmDeviceTypeName(deviceType);
		deviceInfo.setmDeviceName(deviceName);
		deviceInfo.setManufacturer(manufacturer);
		deviceInfo.setDeviceChecked(false);
		return deviceInfo;
	}

	/**
	 * A MediaRenderer counts only in the schemas-upnp-org namespace and goes to the remote
	 * callbacks, while a MediaServer in any namespace goes to the local ones; other types produce
	 * no notification.
	 */
	public void deviceAdd(Device d) {
		if (d.getType().getNamespace().equals("schemas-upnp-org")
				&& d.getType().getType().equals("MediaRenderer")) {
			remoteDeviceAdd(d);
		}
		if (d.getType().getType().equals("MediaServer")) {
			localDeviceAdd(d);
		}
	}

	/**
	 * Uses the same type rules as deviceAdd, so a removal reaches the same listener methods as the
	 * matching addition.
	 */
	public void deviceRemove(Device d) {
		if (d.getType().getNamespace().equals("schemas-upnp-org")
				&& d.getType().getType().equals("MediaRenderer")) {
			remoteDeviceRemove(d);
		}
		if (d.getType().getType().equals("MediaServer")) {
			localDeviceRemove(d);
		}
	}
	/**
	 * Only standard MediaRenderer devices are passed on; updates to media servers and other types
	 * are dropped.
	 */
	public void deviceUpdate(Device d){
		if (d.getType().getNamespace().equals("schemas-upnp-org")
				&& d.getType().getType().equals("MediaRenderer")) {
			remoteDeviceUpdate(d);
		}
	}
	public void remoteDeviceUpdate(Device d){
		// The listener list is fetched on every call, so listeners registered with UpnpManager
		// later still receive the next event.
		List<DeviceChangeListener> registryDeviceImpls = UpnpManager.getInstance(context)
				.getRegistryDeviceImpls();
		DeviceInfo mDeviceInfo=createMyDevice(d);
		// Iteration holds the list's monitor, so code that adds or removes listeners must lock the
		// same list, or iteration can fail with ConcurrentModificationException.
		synchronized (registryDeviceImpls) {
			for (DeviceChangeListener listener : registryDeviceImpls) {
				listener.remoteDeviceUpdate(mDeviceInfo);
			}
		}
	}

	/**
	 * Media servers are delivered as local devices whether Cling reports them as local or remote.
	 */
	public void localDeviceAdd(Device d) {
		List<DeviceChangeListener> registryDeviceImpls = UpnpManager.getInstance(context)
				.getRegistryDeviceImpls();
		DeviceInfo mDeviceInfo=createMyDevice(d);
		synchronized (registryDeviceImpls) {
			for (DeviceChangeListener listener : registryDeviceImpls) {
				listener.addLocalDevice(mDeviceInfo);
			}
		}
	}

	@Override
	public void localDeviceAdded(Registry registry, LocalDevice device) {
		LogUtil.log(TAG, "=localDeviceAdded=" + device.getDetails().getFriendlyName() + "="
				+ device.getType().getType());
		deviceAdd(device);
	}

	public void localDeviceRemove(Device d) {
		List<DeviceChangeListener> registryDeviceImpls = UpnpManager.getInstance(context)
				.getRegistryDeviceImpls();
		DeviceInfo mDeviceInfo=createMyDevice(d);
		synchronized (registryDeviceImpls) {
			for (DeviceChangeListener listener : registryDeviceImpls) {
				listener.removeLocalDevice(mDeviceInfo);
			}
		}
	}

	@Override
	public void localDeviceRemoved(Registry registry, LocalDevice device) {
		LogUtil.log(TAG, "=localDeviceRemoved=" + device.getDetails().getFriendlyName() + "="
				+ device.getType().getType());
		deviceRemove(device);
	}

	/**
	 * Renderers are delivered as remote devices even when Cling reports them as local devices.
	 */
	public void remoteDeviceAdd(Device d) {
		List<DeviceChangeListener> registryDeviceImpls=UpnpManager.getInstance(context).getRegistryDeviceImpls();
		DeviceInfo mDeviceInfo=createMyDevice(d);
		LogUtil.log(TAG, "remoteDeviceAdd:"+mDeviceInfo.toString());


		synchronized (registryDeviceImpls) {
			for (DeviceChangeListener listener : registryDeviceImpls) {
				listener.addRemoteDevice(mDeviceInfo);
			}
		}
	}

	@Override
	public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
		LogUtil.log(TAG, "=remoteDeviceAdded=" + device.getDetails().getFriendlyName() + "="
				+ device.getType().getType());
		deviceAdd(device);
	}

	/**
	 * Unlike DeviceListRegistryListener, a failed discovery here sends no removal, because nothing
	 * was announced when discovery started.
	 */
	@Override
	public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device,
											Exception e) {
		LogUtil.log(TAG, "=remoteDeviceDiscoveryFailed=" + device.getDetails().getFriendlyName() + "="
				+ device.getType().getType());
	}

	@Override
	public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {
		LogUtil.log(TAG, "=remoteDeviceDiscoveryStarted=" + device.getDetails().getFriendlyName() + "="
				+ device.getType().getType());
	}

	public void remoteDeviceRemove(Device d) {

		List<DeviceChangeListener> registryDeviceImpls=UpnpManager.getInstance(context).getRegistryDeviceImpls();
		DeviceInfo mDeviceInfo=createMyDevice(d);
		LogUtil.log(TAG, "remoteDeviceRemove:"+mDeviceInfo.toString());
		synchronized (registryDeviceImpls) {
			for (DeviceChangeListener listener : registryDeviceImpls) {
				listener.removeRemoteDevice(mDeviceInfo);
			}
		}
	}

	@Override
	public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
		LogUtil.log(TAG, "=remoteDeviceRemoved=" + device.getDetails().getFriendlyName() + "="
				+ device.getType().getType());
		deviceRemove(device);
	}

	@Override
	public void remoteDeviceUpdated(Registry registry, RemoteDevice device) {
		LogUtil.log(TAG, "=remoteDeviceUpdated=" + device.getDetails().getFriendlyName() + "="
				+ device.getType().getType());
		deviceUpdate(device);
	}
}
