package org.teleal.cling.android;

import org.teleal.cling.UpnpService;
import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.registry.Registry;

/** Stand-in for Cling's AndroidUpnpService: what a bound UPnP service hands its clients. */
public interface AndroidUpnpService {
    UpnpService get();

    UpnpServiceConfiguration getConfiguration();

    Registry getRegistry();

    ControlPoint getControlPoint();

    /** True once the UPnP stack runs. */
    default boolean isInitialized() {
        return get() != null;
    }

    /** Re-reads the service's settings; nothing to do by default. */
    default void refreshAfterConfig() {
    }
}
