package org.teleal.cling.transport;

import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.protocol.ProtocolFactory;

/** Stand-in for Cling's RouterImpl: always linked to the in-process network. */
public class RouterImpl implements Router {
    protected final UpnpServiceConfiguration configuration;
    protected final ProtocolFactory protocolFactory;

    public RouterImpl(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory) {
        this.configuration = configuration;
        this.protocolFactory = protocolFactory;
    }

    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    public ProtocolFactory getProtocolFactory() {
        return protocolFactory;
    }

    public void shutdown() {
    }
}
