package org.teleal.cling.transport;

import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.registry.RegistryImpl;

/**
 * Stand-in for Cling's SwitchableRouterImpl: enabling puts the node's registry on the in-process
 * network (its local devices are announced), disabling takes it off.
 */
public class SwitchableRouterImpl extends RouterImpl implements SwitchableRouter {
    private boolean enabled;

    public SwitchableRouterImpl(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory) {
        super(configuration, protocolFactory);
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public boolean enable() {
        synchronized (this) {
            if (enabled) {
                return false;
            }
            enabled = true;
        }
        setOnline(true);
        return true;
    }

    public boolean disable() {
        synchronized (this) {
            if (!enabled) {
                return false;
            }
            enabled = false;
        }
        setOnline(false);
        return true;
    }

    private void setOnline(boolean online) {
        // During the service's construction the registry is not there yet; the service sets it online.
        Registry registry = protocolFactory.getUpnpService() == null ? null
                : protocolFactory.getUpnpService().getRegistry();
        if (registry instanceof RegistryImpl) {
            ((RegistryImpl) registry).setOnline(online);
        }
    }

    @Override
    public void shutdown() {
        disable();
    }
}
