package org.teleal.cling.registry;

import java.util.Collection;

import org.teleal.cling.UpnpService;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.model.types.DeviceType;
import org.teleal.cling.model.types.UDN;

/** Stand-in for Cling's Registry: the local and discovered devices of one UpnpService. */
public interface Registry {
    UpnpService getUpnpService();

    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);

    Collection<RegistryListener> getListeners();

    void addDevice(LocalDevice localDevice);

    void addDevice(RemoteDevice remoteDevice);

    boolean removeDevice(LocalDevice localDevice);

    boolean removeDevice(RemoteDevice remoteDevice);

    boolean removeDevice(UDN udn);

    void removeAllLocalDevices();

    void removeAllRemoteDevices();

    Device getDevice(UDN udn, boolean rootOnly);

    LocalDevice getLocalDevice(UDN udn, boolean rootOnly);

    RemoteDevice getRemoteDevice(UDN udn, boolean rootOnly);

    Collection<Device> getDevices();

    Collection<Device> getDevices(DeviceType deviceType);

    Collection<LocalDevice> getLocalDevices();

    Collection<RemoteDevice> getRemoteDevices();

    void shutdown();
}
