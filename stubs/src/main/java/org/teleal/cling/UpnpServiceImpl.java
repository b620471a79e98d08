package org.teleal.cling;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.controlpoint.ControlPointImpl;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.protocol.ProtocolFactoryImpl;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.registry.RegistryImpl;
import org.teleal.cling.registry.RegistryListener;
import org.teleal.cling.transport.Router;
import org.teleal.cling.transport.RouterImpl;
import org.teleal.cling.transport.SwitchableRouter;

/**
 * Stand-in for Cling's UpnpServiceImpl: one node of the in-process network. The registry goes
 * online when the router is enabled (a plain router always is).
 */
public class UpnpServiceImpl implements UpnpService {
    protected final UpnpServiceConfiguration configuration;
    protected final ProtocolFactory protocolFactory;
    protected final Registry registry;
    protected final Router router;
    protected final ControlPoint controlPoint;

    public UpnpServiceImpl(RegistryListener... registryListeners) {
        this(new DefaultUpnpServiceConfiguration(), registryListeners);
    }

    public UpnpServiceImpl(UpnpServiceConfiguration configuration, RegistryListener... registryListeners) {
        this.configuration = configuration;
        this.protocolFactory = createProtocolFactory();
        this.registry = createRegistry(protocolFactory);
        for (RegistryListener l : registryListeners) {
            registry.addListener(l);
        }
        this.router = createRouter(protocolFactory, registry);
        this.controlPoint = createControlPoint(protocolFactory, registry);
        if (registry instanceof RegistryImpl) {
            ((RegistryImpl) registry).setOnline(!(router instanceof SwitchableRouter)
                    || ((SwitchableRouter) router).isEnabled());
        }
    }

    protected ProtocolFactory createProtocolFactory() {
        return new ProtocolFactoryImpl(this);
    }

    protected Registry createRegistry(ProtocolFactory protocolFactory) {
        return new RegistryImpl(this);
    }

    protected Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
        return new RouterImpl(getConfiguration(), protocolFactory);
    }

    protected ControlPoint createControlPoint(ProtocolFactory protocolFactory, Registry registry) {
        return new ControlPointImpl(getConfiguration(), protocolFactory, registry);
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

    public Router getRouter() {
        return router;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public synchronized void shutdown() {
        getRegistry().shutdown();
        getRouter().shutdown();
        getConfiguration().shutdown();
    }
}
