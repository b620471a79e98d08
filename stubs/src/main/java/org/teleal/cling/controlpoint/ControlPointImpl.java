package org.teleal.cling.controlpoint;

import java.util.concurrent.Future;

import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.model.message.header.UDNHeader;
import org.teleal.cling.model.message.header.UpnpHeader;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.registry.InProcessNetwork;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.registry.RegistryImpl;

/**
 * Stand-in for Cling's ControlPointImpl: a search asks the in-process network (found devices reach
 * the registry's listeners before it returns); actions run on the configuration's executor.
 */
public class ControlPointImpl implements ControlPoint {
    protected final UpnpServiceConfiguration configuration;
    protected final ProtocolFactory protocolFactory;
    protected final Registry registry;

    public ControlPointImpl(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory, Registry registry) {
        this.configuration = configuration;
        this.protocolFactory = protocolFactory;
        this.registry = registry;
    }

    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    public ProtocolFactory getProtocolFactory() {
        return protocolFactory;
    }

    public Registry getRegistry() {
        return registry;
    }

    public void search() {
        search(null, 3);
    }

    public void search(UpnpHeader searchType) {
        search(searchType, 3);
    }

    public void search(int mxSeconds) {
        search(null, mxSeconds);
    }

    public void search(UpnpHeader searchType, int mxSeconds) {
        if (registry instanceof RegistryImpl) {
            InProcessNetwork.search((RegistryImpl) registry,
                    searchType instanceof UDNHeader ? ((UDNHeader) searchType).getValue() : null);
        }
    }

    public Future execute(ActionCallback callback) {
        callback.setControlPoint(this);
        return configuration.getSyncProtocolExecutor().submit(callback);
    }
}
