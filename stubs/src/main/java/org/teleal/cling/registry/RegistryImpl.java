package org.teleal.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.teleal.cling.UpnpService;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.model.types.DeviceType;
import org.teleal.cling.model.types.UDN;

/**
 * Stand-in for Cling's RegistryImpl. Local devices are announced on the in-process network
 * (InProcessNetwork) while this registry is online; remote devices are what the others announced
 * or what a search found. Listeners are called on the thread that caused the change.
 */
public class RegistryImpl implements Registry {
    private final UpnpService upnpService;
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<RegistryListener>();
    private final Map<UDN, LocalDevice> localDevices = new LinkedHashMap<UDN, LocalDevice>();
    private final Map<UDN, RemoteDevice> remoteDevices = new LinkedHashMap<UDN, RemoteDevice>();
    private volatile boolean online;
    private volatile boolean shutdown;

    public RegistryImpl(UpnpService upnpService) {
        this.upnpService = upnpService;
    }

    public UpnpService getUpnpService() {
        return upnpService;
    }

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public Collection<RegistryListener> getListeners() {
        return new ArrayList<RegistryListener>(listeners);
    }

    public boolean isOnline() {
        return online && !shutdown;
    }

    /** Joins or leaves the network (the router was switched); joining announces the local devices. */
    public void setOnline(boolean online) {
        if (this.online == online || shutdown) {
            return;
        }
        this.online = online;
        if (online) {
            InProcessNetwork.join(this);
            for (LocalDevice d : getLocalDevices()) {
                InProcessNetwork.alive(this, d);
            }
        } else {
            InProcessNetwork.leave(this);
        }
    }

    public void addDevice(LocalDevice localDevice) {
        synchronized (this) {
            localDevices.put(localDevice.getIdentity().getUdn(), localDevice);
        }
        for (RegistryListener l : listeners) {
            l.localDeviceAdded(this, localDevice);
        }
        if (isOnline()) {
            InProcessNetwork.alive(this, localDevice);
        }
    }

    public void addDevice(RemoteDevice remoteDevice) {
        UDN udn = remoteDevice.getIdentity().getUdn();
        boolean update;
        synchronized (this) {
            if (localDevices.containsKey(udn)) {
                return;
            }
            update = remoteDevices.containsKey(udn);
            remoteDevices.put(udn, remoteDevice);
        }
        for (RegistryListener l : listeners) {
            if (update) {
                l.remoteDeviceUpdated(this, remoteDevice);
            } else {
                l.remoteDeviceDiscoveryStarted(this, remoteDevice);
            }
        }
        if (!update) {
            for (RegistryListener l : listeners) {
                l.remoteDeviceAdded(this, remoteDevice);
            }
        }
    }

    public boolean removeDevice(LocalDevice localDevice) {
        UDN udn = localDevice.getIdentity().getUdn();
        LocalDevice removed;
        synchronized (this) {
            removed = localDevices.remove(udn);
        }
        if (removed == null) {
            return false;
        }
        if (isOnline()) {
            InProcessNetwork.byebye(this, udn);
        }
        for (RegistryListener l : listeners) {
            l.localDeviceRemoved(this, removed);
        }
        return true;
    }

    public boolean removeDevice(RemoteDevice remoteDevice) {
        RemoteDevice removed;
        synchronized (this) {
            removed = remoteDevices.remove(remoteDevice.getIdentity().getUdn());
        }
        if (removed == null) {
            return false;
        }
        for (RegistryListener l : listeners) {
            l.remoteDeviceRemoved(this, removed);
        }
        return true;
    }

    public boolean removeDevice(UDN udn) {
        Device d = getDevice(udn, true);
        if (d instanceof LocalDevice) {
            return removeDevice((LocalDevice) d);
        }
        if (d instanceof RemoteDevice) {
            return removeDevice((RemoteDevice) d);
        }
        return false;
    }

    public void removeAllLocalDevices() {
        for (LocalDevice d : getLocalDevices()) {
            removeDevice(d);
        }
    }

    public void removeAllRemoteDevices() {
        for (RemoteDevice d : getRemoteDevices()) {
            removeDevice(d);
        }
    }

    public synchronized Device getDevice(UDN udn, boolean rootOnly) {
        Device d = localDevices.get(udn);
        return d != null ? d : remoteDevices.get(udn);
    }

    public synchronized LocalDevice getLocalDevice(UDN udn, boolean rootOnly) {
        return localDevices.get(udn);
    }

    public synchronized RemoteDevice getRemoteDevice(UDN udn, boolean rootOnly) {
        return remoteDevices.get(udn);
    }

    public synchronized Collection<Device> getDevices() {
        List<Device> all = new ArrayList<Device>(localDevices.values());
        all.addAll(remoteDevices.values());
        return all;
    }

    public synchronized Collection<Device> getDevices(DeviceType deviceType) {
        List<Device> found = new ArrayList<Device>();
        for (Device d : getDevices()) {
            if (d.getType().getNamespace().equals(deviceType.getNamespace())
                    && d.getType().getType().equals(deviceType.getType())) {
                found.add(d);
            }
        }
        return found;
    }

    public synchronized Collection<LocalDevice> getLocalDevices() {
        return new ArrayList<LocalDevice>(localDevices.values());
    }

    public synchronized Collection<RemoteDevice> getRemoteDevices() {
        return new ArrayList<RemoteDevice>(remoteDevices.values());
    }

    public void shutdown() {
        if (shutdown) {
            return;
        }
        for (RegistryListener l : listeners) {
            l.beforeShutdown(this);
        }
        removeAllLocalDevices();
        setOnline(false);
        shutdown = true;
        synchronized (this) {
            remoteDevices.clear();
        }
        for (RegistryListener l : listeners) {
            l.afterShutdown();
        }
    }
}
