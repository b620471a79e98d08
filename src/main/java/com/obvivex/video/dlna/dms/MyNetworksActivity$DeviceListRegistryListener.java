/*
 * Receives Cling registry events for MyNetworksActivity and turns the arrival and departure of
 * remote MediaServers into list updates. Discovery start and failure, and local add and remove
 * events, are ignored. Adds and removals are filtered by device type and then posted to the UI
 * thread as DeviceAddedTask or DeviceRemovedTask, because registry callbacks can arrive on
 * background threads.
 */
package com.obvivex.video.dlna.dms;

import com.obvivex.video.util.lib.DlnaManager;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.ManufacturerDetails;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

public class MyNetworksActivity$DeviceListRegistryListener extends DefaultRegistryListener {
	
    final MyNetworksActivity activity;

    public MyNetworksActivity$DeviceListRegistryListener(MyNetworksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {}
    @Override
    public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex) {}
    @Override
    public void localDeviceAdded(Registry registry, LocalDevice device) {}
    @Override
    public void localDeviceRemoved(Registry registry, LocalDevice device) {}

    @Override
    public void remoteDeviceAdded(Registry registry, final RemoteDevice device) {
    	String friendlyName = device.getDetails().getFriendlyName();
        // Remote items carry the friendly name, the device display string and a description
        // prefixed with (REMOTE).
        deviceAdded(new DeviceItem(device, friendlyName, device.getDisplayString(), "(REMOTE) " +
                device.getType().getDisplayString()));
    }

    @Override
    public void remoteDeviceRemoved(Registry registry, final RemoteDevice device) {
        // Removal builds an item from only the device and its display string.
        deviceRemoved(new DeviceItem(device ,device.getDisplayString()));
    }

    public void deviceAdded(final DeviceItem di) {
    	Device device = di.getDevice();
    	String deviceType = device.getType().getType();
    	ManufacturerDetails manufacturerDetails = device.getDetails().getManufacturerDetails();
    	manufacturerDetails.getManufacturer();
    	
    	/*多媒体服务器*/
    	if ("MediaServer".equals(deviceType)) {
    		
    		if (device instanceof RemoteDevice) {
    			activity.runOnUiThread(new DeviceAddedTask(this, di));
    		} 
    	}
    }

    /**
     * Remote MediaServers are removed from the list. Any MediaRenderer, local or remote, is passed
     * to DlnaManager.removeDlnaDevice.
     */
    public void deviceRemoved(final DeviceItem di) {
    	Device device = di.getDevice();
    	device.getIdentity().getUdn().getIdentifierString();
    	String deviceType = device.getType().getType();
    	
    	DeviceDetails deviceDetail = device.getDetails();
    	deviceDetail.getManufacturerDetails().getManufacturer();
    	deviceDetail.getFriendlyName();
    	
        if ("MediaServer".equals(deviceType)) {
            
            if (device instanceof RemoteDevice) {
            	activity.runOnUiThread(new DeviceRemovedTask(this, di));
            }
        }
        
        // This is tested apart from the MediaServer check, so renderers are passed to DlnaManager
        // even when the device is local.
        if ("MediaRenderer".equals(deviceType)) {
            DlnaManager.removeDlnaDevice(device);
        } 
    }
}
