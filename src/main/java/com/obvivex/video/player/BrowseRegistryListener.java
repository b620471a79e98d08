/*
 * Sorts UPnP devices seen by the Cling registry into the shared DLNA device set. Every add or
 * discovery-start event, remote or local, goes through deviceAdded. deviceAdded keeps only two
 * device types, and only a device matching a saved and checked entry in RemoteControlActivity's
 * static device list. Failed discoveries and removals go through deviceRemoved, which drops the
 * device from the set. The static database helper and device list on RemoteControlActivity are
 * shared with that activity and loaded here lazily when still null.
 */
package com.obvivex.video.player;

import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.MyDevice;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

public class BrowseRegistryListener extends DefaultRegistryListener {
	/**
	 * Used only for its application context when the shared database helper has to be created
	 * here.
	 */
	private RemoteControlActivity activity;

	protected BrowseRegistryListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only ObviVexTVPlayer and MediaRenderer devices are considered. The saved device list is loaded
	 * here if the activity has not loaded it yet.
	 */
	public void deviceAdded(final Device device) {
		String deviceType = device.getType().getType();
		
		final DeviceDetails details = device.getDetails();
		
		String manufacturer = details.getManufacturerDetails().getManufacturer();
		// Devices of any other type are ignored, so they never reach the DLNA set.
		if("ObviVexTVPlayer".equals(deviceType)||"MediaRenderer".equals(deviceType)){
				//初始化 database
				if(RemoteControlActivity.myDevices==null){
					if(RemoteControlActivity.sqLiteUtil==null){
						RemoteControlActivity.sqLiteUtil = new SQLiteUtil(activity.getApplicationContext());
					}
					RemoteControlActivity.myDevices = RemoteControlActivity.sqLiteUtil.searceDevicesFromDatabase();
				}
				
				String udn = device.getIdentity().getUdn().getIdentifierString();
				
				// Each saved entry is checked on its own, so one device may match several entries.
				for(MyDevice myDevice:RemoteControlActivity.myDevices){
					boolean friendlynameExists = false;
					// For entries flagged local, an equal friendly name counts as a match even
					// when the UDN differs.
					if(myDevice.isLocal()){
						String nameString = details.getFriendlyName();
						if(nameString.equals(myDevice.getmDeviceName())){
							friendlynameExists = true;
						}
					}
					if(udn.equals(myDevice.getmDeviceId())||friendlynameExists){
						//匹配、设备id相同或者设备友好名称相同
						if(myDevice.isDeviceChecked()){
							//已勾选的设备加入DLNA设备集合
							DlnaManager.addDlnaDevice2Set(device);
						}
					}
				}
		}
		
	}
	public void deviceRemoved(final Device device) {
		String udn = device.getIdentity().getUdn().getIdentifierString();
		// Removal is not filtered by type or by the saved list.
		DlnaManager.removeDlnaDevice(device);

	}

	/**
	 * Starting discovery of a remote device is handled the same as a completed addition.
	 */
	@Override
	public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {
		deviceAdded(device);
	}

	/**
	 * A failed discovery is handled the same as a removal.
	 */
	@Override
	public void remoteDeviceDiscoveryFailed(Registry registry, final RemoteDevice device, final Exception ex) {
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

}
