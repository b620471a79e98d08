package org.teleal.cling.transport;

import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.protocol.ProtocolFactory;

/** Stand-in for Cling's Router: a node's link to the network. */
public interface Router {
    UpnpServiceConfiguration getConfiguration();

    ProtocolFactory getProtocolFactory();

    void shutdown();
}
