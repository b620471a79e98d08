package org.teleal.cling.controlpoint;

import java.util.concurrent.Future;

import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.model.message.header.UpnpHeader;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.registry.Registry;

/** Stand-in for Cling's ControlPoint: searches for devices and runs actions on them. */
public interface ControlPoint {
    UpnpServiceConfiguration getConfiguration();

    ProtocolFactory getProtocolFactory();

    Registry getRegistry();

    void search();

    void search(UpnpHeader searchType);

    void search(int mxSeconds);

    void search(UpnpHeader searchType, int mxSeconds);

    Future execute(ActionCallback callback);
}
