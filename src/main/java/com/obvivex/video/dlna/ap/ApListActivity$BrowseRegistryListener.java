package com.obvivex.video.dlna.ap;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

/**
 * Keeps activity.device pointing at the latest "dongledevice" and posts UI updates to the main
 * thread, since registry events can arrive off it.
 */
public class ApListActivity$BrowseRegistryListener extends DefaultRegistryListener
{
    final ApListActivity activity;

    protected ApListActivity$BrowseRegistryListener(ApListActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Only one device is tracked, so a later matching device replaces the earlier one. The getter
     * calls whose results are discarded still throw if details or manufacturer details are null.
     */
    public void deviceAdded(Device paramDevice)
    {
        String localObject1 = paramDevice.getType().getType();
        DeviceDetails localDeviceDetails = paramDevice.getDetails();
        localDeviceDetails.getManufacturerDetails().getManufacturer();
        if ("dongledevice".equals(localObject1)) {
            activity.device = paramDevice;
            paramDevice.getIdentity().getUdn().getIdentifierString();
            localDeviceDetails.getFriendlyName();
            activity.runOnUiThread(new DeviceAddedRunnable(this));
        }
    }

    /**
     * Clears activity.device only when the removed device is the tracked one.
     */
    public void deviceRemoved(Device paramDevice)
    {
        boolean tracked = paramDevice.equals(activity.device);
        if (tracked) {
            activity.device = null;
        }
        paramDevice.getIdentity().getUdn().getIdentifierString();
        paramDevice.getType().getType();
        paramDevice.getDetails().getFriendlyName();
        if (tracked) {
            activity.runOnUiThread(new DeviceRemovedRunnable(this));
        }
    }

    @Override
    public void localDeviceAdded(Registry paramRegistry,
            LocalDevice paramLocalDevice)
    {
        deviceAdded(paramLocalDevice);
    }

    @Override
    public void localDeviceRemoved(Registry paramRegistry,
            LocalDevice paramLocalDevice)
    {
        deviceRemoved(paramLocalDevice);
    }

    @Override
    public void remoteDeviceAdded(Registry paramRegistry,
            RemoteDevice paramRemoteDevice)
    {
        deviceAdded(paramRemoteDevice);
    }

    @Override
    public void remoteDeviceDiscoveryFailed(Registry paramRegistry,
            RemoteDevice paramRemoteDevice, Exception paramException)
    {
        // A failed discovery is treated the same as a removal.
        deviceRemoved(paramRemoteDevice);
    }

    @Override
    public void remoteDeviceDiscoveryStarted(Registry paramRegistry,
            RemoteDevice paramRemoteDevice)
    {
        // Discovery start already counts as an addition, so one remote device can reach
        // deviceAdded twice.
        deviceAdded(paramRemoteDevice);
    }

    @Override
    public void remoteDeviceRemoved(Registry paramRegistry,
            RemoteDevice paramRemoteDevice)
    {
        deviceRemoved(paramRemoteDevice);
    }
}
