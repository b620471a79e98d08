/*
 * Watches the UPnP registry for a device whose type string is exactly "dongledevice" and stores it
 * in the activity's device field. Every add-style callback (local add, remote add, remote
 * discovery started) goes to deviceAdded. Every removal-style callback (local removal, remote
 * removal, remote discovery failure) goes to deviceRemoved. The device field is written on the
 * calling thread, and the UI follow-up is posted through runOnUiThread with runnables built from
 * this listener.
 */
package com.obvivex.video.dlna.ap;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.DefaultRegistryListener;
import org.teleal.cling.registry.Registry;

public class ApListActivity$BrowseRegistryListener extends DefaultRegistryListener
{
    final ApListActivity activity;

    protected ApListActivity$BrowseRegistryListener(ApListActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void deviceAdded(Device device)
    {
        String type = device.getType().getType();
        DeviceDetails details = device.getDetails();
        details.getManufacturerDetails().getManufacturer();
        // Only this exact type is tracked, and each match overwrites activity.device, so with two
        // matching devices the one added last is the one kept.
        if ("dongledevice".equals(type)) {
            activity.device = device;
            device.getIdentity().getUdn().getIdentifierString();
            details.getFriendlyName();
            // The runnable runs on the activity's UI thread, after activity.device has already
            // been set here.
            activity.runOnUiThread(new DeviceAddedRunnable(this));
        }
    }

    /**
     * Clears activity.device only when the removed device is the tracked one.
     */
    public void deviceRemoved(Device device)
    {
        // The result is captured before the field is cleared, so the second check still knows
        // whether the removed device was the tracked one after the field is null.
        boolean tracked = device.equals(activity.device);
        if (tracked) {
            activity.device = null;
        }
        device.getIdentity().getUdn().getIdentifierString();
        device.getType().getType();
        device.getDetails().getFriendlyName();
        if (tracked) {
            activity.runOnUiThread(new DeviceRemovedRunnable(this));
        }
    }

    @Override
    public void localDeviceAdded(Registry registry,
            LocalDevice device)
    {
        deviceAdded(device);
    }

    @Override
    public void localDeviceRemoved(Registry registry,
            LocalDevice device)
    {
        deviceRemoved(device);
    }

    @Override
    public void remoteDeviceAdded(Registry registry,
            RemoteDevice device)
    {
        deviceAdded(device);
    }

    @Override
    public void remoteDeviceDiscoveryFailed(Registry registry,
            RemoteDevice device, Exception ex)
    {
        // A failed discovery is treated as a removal, which undoes the tracking that
        // remoteDeviceDiscoveryStarted may already have done.
        deviceRemoved(device);
    }

    @Override
    public void remoteDeviceDiscoveryStarted(Registry registry,
            RemoteDevice device)
    {
        // Discovery start counts as an add, so a matching device is tracked as soon as discovery
        // begins rather than only once it completes.
        deviceAdded(device);
    }

    @Override
    public void remoteDeviceRemoved(Registry registry,
            RemoteDevice device)
    {
        deviceRemoved(device);
    }
}
