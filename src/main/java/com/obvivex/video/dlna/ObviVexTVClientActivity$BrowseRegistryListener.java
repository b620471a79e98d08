/*
 * Turns Cling registry events into changes to the device list of ObviVexTVClientActivity.
 * Discovery start, remote add and local add go to deviceAdded; discovery failure and both removals
 * go to deviceRemoved. Each path builds a MyDevice, posts the matching task to the activity's UI
 * thread because the registry calls in on its own threads, and keeps DlnaManager's device set in
 * step.
 */
package com.obvivex.video.dlna;

import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.MyDevice;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

public class ObviVexTVClientActivity$BrowseRegistryListener extends DefaultRegistryListener {
		
		final ObviVexTVClientActivity activity;
		
		protected ObviVexTVClientActivity$BrowseRegistryListener(ObviVexTVClientActivity activity) {
			this.activity = activity;
		}

		@Override
		public void remoteDeviceDiscoveryStarted(Registry registry,
				RemoteDevice device) {
			// remoteDeviceAdded also calls deviceAdded, so it can run twice for one device.
			deviceAdded(device);
		}

		@Override
		public void remoteDeviceDiscoveryFailed(Registry registry,
				RemoteDevice device, Exception ex) {
			deviceRemoved(device);
		}

		@Override
		public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
			deviceAdded(device);
		}

		@Override
		public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
			deviceRemoved(device);
		}

		@Override
		public void localDeviceAdded(Registry registry, LocalDevice device) {
			deviceAdded(device);
		}

		@Override
		public void localDeviceRemoved(Registry registry, LocalDevice device) {
			deviceRemoved(device);
		}

		public void deviceAdded(final Device device) {
			final String type = device.getType().getType();
			DeviceDetails details =  device.getDetails();
			details.getManufacturerDetails().getManufacturer();
			
			// Only these two types are listed, while deviceRemoved applies to any type.
			if ("ObviVexTVPlayer".equals(type)||"MediaRenderer".equals(type)) {
				String deviceId = device.getIdentity().getUdn().getIdentifierString();
				final String deviceName = details.getFriendlyName();
				// Saved devices are loaded on first need, and the shared database helper is
				// created too if the activity has not done so yet.
				if(ObviVexTVClientActivity.devices==null){
					if(ObviVexTVClientActivity.database == null){
						ObviVexTVClientActivity.database = new SQLiteUtil(activity.getApplicationContext());
					}
					ObviVexTVClientActivity.devices = ObviVexTVClientActivity.database.searceDevicesFromDatabase();
				}
				final MyDevice mydevice = new MyDevice();
				mydevice.setmDevice(device);
				mydevice.setmDeviceId(deviceId);
				mydevice.setmDeviceTypeName(type);
				mydevice.setmDeviceName(deviceName);
				mydevice.setDeviceChecked(false);
				// A saved entry marks this device checked when the entry is checked and either
				// matches by UDN or is local with the same friendly name. For example, a checked
				// local entry named Bedroom marks a discovered Bedroom renderer checked and adds
				// it to DlnaManager.
				for(MyDevice devi: ObviVexTVClientActivity.devices){
					
					boolean isNeedCheck = false;
					if(devi.isLocal()&&deviceName.equals(devi.getmDeviceName()))
						isNeedCheck = true;
					
					if((deviceId.equals(devi.getmDeviceId())||isNeedCheck)&&devi.isDeviceChecked()){
						mydevice.setDeviceChecked(true);
						DlnaManager.addDlnaDevice2Set(device);
					}
				}
				activity.runOnUiThread(new DeviceAddedTask(this,mydevice));
			}
		}

		public void deviceRemoved(final Device device) {
			String deviceId = device.getIdentity().getUdn().getIdentifierString();
			String type = device.getType().getType();
			String deviceName = device.getDetails().getFriendlyName();
			
			final MyDevice mydevice = new MyDevice();
			mydevice.setmDevice(device);
			mydevice.setmDeviceId(deviceId);
			mydevice.setmDeviceTypeName(type);
			mydevice.setmDeviceName(deviceName);
			mydevice.setDeviceChecked(false);
			
			activity.runOnUiThread(new DeviceRemovedTask(this,mydevice));
			// The device is dropped from DlnaManager after the UI task is posted.
			DlnaManager.removeDlnaDevice(device);
		}
	}
