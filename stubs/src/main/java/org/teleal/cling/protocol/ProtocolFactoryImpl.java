package org.teleal.cling.protocol;

import org.teleal.cling.UpnpService;

/** Stand-in for Cling's ProtocolFactoryImpl. */
public class ProtocolFactoryImpl implements ProtocolFactory {
    protected final UpnpService upnpService;

    public ProtocolFactoryImpl(UpnpService upnpService) {
        this.upnpService = upnpService;
    }

    public UpnpService getUpnpService() {
        return upnpService;
    }
}
