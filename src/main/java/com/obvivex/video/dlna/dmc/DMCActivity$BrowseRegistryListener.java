/*
 * Listens to UPnP registry events and turns each device into a MyDevice entry that is handed to
 * the owning activity on its UI thread. For added devices of the player or MediaRenderer type, it
 * first loads the activity's static saved-device set from the database if it is still null. It
 * then marks the entry checked when a saved device matches it, and registers checked devices with
 * DlnaManager. Removals post a removal task and drop the device from DlnaManager. Local and remote
 * events share the same two methods, and a remote discovery start counts as an add while a
 * discovery failure counts as a removal.
 */
package com.obvivex.video.dlna.dmc;

import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.MyDevice;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

public class DMCActivity$BrowseRegistryListener extends DefaultRegistryListener {
	/**
	 * Keeps the activity so callbacks can reach its shared device cache, database helper and UI
	 * thread.
	 */
	protected DMCActivity$BrowseRegistryListener(DMCActivity activity) {
		this.owner = activity;
	}

	final DMCActivity owner;
	
	public void deviceAdded(final Device device) {

		String type = device.getType().getType();
		DeviceDetails details = device.getDetails();
		String mfg = details.getManufacturerDetails().getManufacturer();
		// Devices of any other type are ignored: no list entry and no DlnaManager registration.
		if ("ObviVexTVPlayer".equals(type) || "MediaRenderer".equals(type)) {
			// savedDevices is static and stays null until something loads it, so a callback that
			// arrives first loads it here, creating the database helper too if needed.
			if(owner.savedDevices==null) {
				if(owner.dbHelper==null)
					owner.dbHelper = new SQLiteUtil(owner.getApplicationContext());
				owner.savedDevices = owner.dbHelper.searceDevicesFromDatabase();
			}
			String deviceId = device.getIdentity().getUdn().getIdentifierString();
			String deviceName = details.getFriendlyName();
			MyDevice myDevice = new MyDevice();
			myDevice.setmDevice(device);
			myDevice.setmDeviceId(deviceId);
			myDevice.setmDeviceTypeName(type);
			myDevice.setmDeviceName(deviceName);
			myDevice.setDeviceChecked(false);
			// A saved entry matches by UDN, or by friendly name when it is local; for example, a
			// local saved entry named "Living Room" matches a new device with that name even under
			// a different UDN. The loop does not stop at a match, so several matches just repeat
			// the same check and registration.
			for (MyDevice md : owner.savedDevices) {
				boolean compromised = md.isLocal() && deviceName.equals(md.getmDeviceName());
				if (deviceId.equals(md.getmDeviceId()) || compromised) {
					if (md.isDeviceChecked()) {
						myDevice.setDeviceChecked(true);
						DlnaManager.addDlnaDevice2Set(device);
					}
				}
			}
			// Registry callbacks run off the UI thread, so the list change is posted to it.
			owner.runOnUiThread(new DeviceAddedTask(this, myDevice));
			return;
		}
	}

	public void deviceRemoved(final Device device) {
		String deviceId = device.getIdentity().getUdn().getIdentifierString();
		String type = device.getType().getType();
		String deviceName = device.getDetails().getFriendlyName();
		MyDevice myDevice = new MyDevice();
		myDevice.setmDevice(device);
		myDevice.setmDeviceId(deviceId);
		myDevice.setmDeviceTypeName(type);
		myDevice.setmDeviceName(deviceName);
		myDevice.setDeviceChecked(false);
		owner.runOnUiThread(new DeviceRemovedTask(this, myDevice));
		// The device leaves DlnaManager as soon as the task is posted, before the UI task has run.
		DlnaManager.removeDlnaDevice(device);
	}

	@Override
	public void localDeviceAdded(Registry registry, LocalDevice localDevice) {
		deviceAdded(localDevice);
	}

	@Override
	public void localDeviceRemoved(Registry registry, LocalDevice localDevice) {
		deviceRemoved(localDevice);
	}

	@Override
	public void remoteDeviceAdded(Registry registry, RemoteDevice remoteDevice) {
		deviceAdded(remoteDevice);
	}

	@Override
	public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice remoteDevice, Exception ex) {
		// A failed discovery goes through removal, so an entry added when discovery started is
		// taken away again.
		deviceRemoved(remoteDevice);
	}

	@Override
	public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice remoteDevice) {
		// A device can be reported as added twice, once here and again in remoteDeviceAdded.
		deviceAdded(remoteDevice);
	}

	@Override
	public void remoteDeviceRemoved(Registry registry, RemoteDevice remoteDevice) {
		deviceRemoved(remoteDevice);
	}

}
