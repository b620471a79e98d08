/*
 * Wraps a Cling Device for display in lists. Equality and hash are the device's own, and toString
 * gives a readable label.
 */
package com.obvivex.video.dlna;

import org.teleal.cling.model.meta.Device;

public class DeviceDisplay {

    private Device device;

    public DeviceDisplay(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceDisplay that = (DeviceDisplay) o;

        return this.device.equals(that.device);

    }

    /**
     * 根据设备信息的hash确定device display
     */
    @Override
    public int hashCode() {
        return device.hashCode();
    }

    /** 
     * toString 设备显示名称.
     * 
     * @return java.lang.String 设备显示名称
     */
    public String toString() {
        // 设备显示名称
        String name = device.getDetails() != null ? device.getDetails().getFriendlyName() : null;
        String deviceInfo = device.getDisplayString();

        if (device.getDetails() == null || name == null) {
            name = deviceInfo;
        }

        // A device not yet fully hydrated gets a trailing " *". If the friendly name is Living
        // Room, the label reads "Living Room *"; with no details or no friendly name, the display
        // string is used instead.
        if (device.isFullyHydrated()) {
            return name;
        } else {
            return name + " *";
        }
    }

}
