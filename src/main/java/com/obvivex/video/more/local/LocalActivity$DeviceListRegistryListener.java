/*
 * Cling registry listener that keeps the owning LocalActivity's device views in step with UPnP
 * discovery. Remote add and remove events are wrapped in DeviceItem objects and routed through
 * deviceAdded and deviceRemoved, which filter by device type and post UI changes to the activity's
 * main thread. LocalActivity also calls deviceAdded directly for devices already known when the
 * service connects. Local-device events and discovery start or failure events are ignored.
 */
package com.obvivex.video.more.local;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.dlna.dms.DeviceItem;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

public class LocalActivity$DeviceListRegistryListener extends
		DefaultRegistryListener {
	final LocalActivity activity;

	public LocalActivity$DeviceListRegistryListener(LocalActivity activity) {
		this.activity = activity;
	}

	public void deviceAdded(final DeviceItem di) {
		Device device = di.getDevice();
		String devicetType = device.getType().getType();
		device.getDetails().getManufacturerDetails().getManufacturer();
		// Only MediaServer devices are added; the task goes through runOnUiThread because registry
		// callbacks may come from a non-UI thread.
		if ("MediaServer".equals(devicetType)) {
			activity.runOnUiThread(new DeviceAddedTask(this, di));
		}
	}

	public void deviceRemoved(final DeviceItem di) {

		Device device = di.getDevice();
		String udn = device.getIdentity().getUdn().getIdentifierString();
		String devicetType = device.getType().getType();
		DeviceDetails deviceDetails = device.getDetails();
		deviceDetails.getManufacturerDetails().getManufacturer();
		deviceDetails.getFriendlyName();

		// Server removals are posted only for remote devices, while MediaRenderer removals go
		// straight to DlnaManager on the calling thread, whether the device is local or remote.
		if ("MediaServer".equals(devicetType)) {
			if (device instanceof RemoteDevice) {
				activity.runOnUiThread(new DeviceRemovedTask(this, di));
			}
		}

		if ("MediaRenderer".equals(devicetType)) {
			DlnaManager.removeDlnaDevice(device);
		}
	}

	public void localDeviceAdded(Registry registry, LocalDevice device) {

	}

	public void localDeviceRemoved(Registry registry, LocalDevice device) {
	}

	public void remoteDeviceDiscoveryStarted(Registry registry,
			RemoteDevice device) {

	}

	public void remoteDeviceDiscoveryFailed(Registry registry,
			RemoteDevice device, Exception ex) {

	}

	public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
		// The type label gets a (REMOTE) prefix ahead of the device type's display string.
		String type = "(REMOTE) " + device.getType().getDisplayString();
		DeviceDetails details = device.getDetails();
		String name = details.getFriendlyName();
		deviceAdded(new DeviceItem(device, name, device.getDisplayString(),
				type));
	}

	public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
		deviceRemoved(new DeviceItem(device, device.getDisplayString()));
	}

}
