package org.teleal.cling;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.transport.Router;

/** Stand-in for Cling's UpnpService: configuration, registry, router and control point of one node. */
public interface UpnpService {
    UpnpServiceConfiguration getConfiguration();

    ProtocolFactory getProtocolFactory();

    Registry getRegistry();

    Router getRouter();

    ControlPoint getControlPoint();

    void shutdown();
}
