package org.teleal.cling.protocol;

import org.teleal.cling.UpnpService;

/** Stand-in for Cling's ProtocolFactory: ties the protocols to their UpnpService. */
public interface ProtocolFactory {
    UpnpService getUpnpService();
}
