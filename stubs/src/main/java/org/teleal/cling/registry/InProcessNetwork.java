package org.teleal.cling.registry;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.model.types.UDN;

/**
 * Stand-in part: the process-wide "network" the registries of every UpnpService share. A local
 * device added to an online registry is announced to the others (alive), removed ones are
 * withdrawn (byebye), and a search asks every other online registry for its local devices.
 */
public final class InProcessNetwork {
    private static final List<RegistryImpl> NODES = new ArrayList<RegistryImpl>();

    private InProcessNetwork() {
    }

    static void join(RegistryImpl node) {
        synchronized (NODES) {
            if (!NODES.contains(node)) {
                NODES.add(node);
            }
        }
    }

    static void leave(RegistryImpl node) {
        synchronized (NODES) {
            NODES.remove(node);
        }
    }

    private static List<RegistryImpl> others(RegistryImpl self) {
        List<RegistryImpl> others = new ArrayList<RegistryImpl>();
        synchronized (NODES) {
            for (RegistryImpl n : NODES) {
                if (n != self && n.isOnline()) {
                    others.add(n);
                }
            }
        }
        return others;
    }

    static void alive(RegistryImpl origin, LocalDevice device) {
        for (RegistryImpl n : others(origin)) {
            n.addDevice(new RemoteDevice(device));
        }
    }

    static void byebye(RegistryImpl origin, UDN udn) {
        for (RegistryImpl n : others(origin)) {
            RemoteDevice d = n.getRemoteDevice(udn, true);
            if (d != null) {
                n.removeDevice(d);
            }
        }
    }

    /** True while the device is still provided by an online registry. */
    public static boolean isReachable(LocalDevice device) {
        synchronized (NODES) {
            for (RegistryImpl n : NODES) {
                if (n.isOnline() && n.getLocalDevice(device.getIdentity().getUdn(), true) == device) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches from the given registry: every online registry's local devices (only the one with
     * this UDN, when given) are added to it, or updated when already known. Discovered devices whose provider is gone are dropped,
     * as their announcement would have expired.
     */
    public static void search(RegistryImpl requester, UDN udn) {
        if (!requester.isOnline()) {
            return;
        }
        for (RemoteDevice known : requester.getRemoteDevices()) {
            if ((udn == null || udn.equals(known.getIdentity().getUdn())) && !isReachable(known.getOrigin())) {
                requester.removeDevice(known);
            }
        }
        for (RegistryImpl n : others(requester)) {
            for (LocalDevice d : n.getLocalDevices()) {
                if (udn == null || udn.equals(d.getIdentity().getUdn())) {
                    // A known device answering again is an update of its registration.
                    requester.addDevice(new RemoteDevice(d));
                }
            }
        }
    }
}
