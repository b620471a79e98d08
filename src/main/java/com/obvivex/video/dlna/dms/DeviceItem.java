/*
 * Wraps a Cling Device for list display, with an optional label array and icon. Identity is fixed
 * by the device's UDN at construction, so two items with the same UDN are equal and hash alike
 * even if their labels, icons or device objects differ.
 */
package com.obvivex.video.dlna.dms;

import android.graphics.drawable.Drawable;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.types.UDN;

public class DeviceItem
{
    private UDN udn;
    private Device device;
    /**
     * Stays null after the one-argument constructor until setLabel is called.
     */
    private String[] label;
    private Drawable icon;

    public DeviceItem(Device device)
    {
        this.udn = device.getIdentity().getUdn();
        this.device = device;
    }

    public DeviceItem(Device device, String... label)
    {
        this.udn = device.getIdentity().getUdn();
        this.device = device;
        this.label = label;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceItem that = (DeviceItem) o;

        return udn.equals(that.udn);

    }

    public Device getDevice()
    {
        return device;
    }

    public Drawable getIcon()
    {
        return icon;
    }

    public String[] getLabel()
    {
        return label;
    }

    public UDN getUdn()
    {
        return udn;
    }

    @Override
    public int hashCode()
    {
        return udn.hashCode();
    }

    public void setIcon(Drawable icon)
    {
        this.icon = icon;
    }

    public void setLabel(String[] label)
    {
        this.label = label;
    }

    @Override
    public String toString()
    {
        String name = device.getDetails().getFriendlyName();
        String displayString = device.getDisplayString();
        name = name == null ? displayString : name;
        // Uses the display string when there is no friendly name, and adds " *" while the device
        // is not fully hydrated, so "Living Room" shows as "Living Room *".
        return device.isFullyHydrated() == false ? name + " *" : name;
    }
}
