package org.teleal.cling.support.avtransport.lastchange;

import org.teleal.cling.support.lastchange.LastChangeParser;

/** Stand-in for Cling's AVTransportLastChangeParser. */
public class AVTransportLastChangeParser extends LastChangeParser {
    public static final String NAMESPACE_URI = "urn:schemas-upnp-org:metadata-1-0/AVT/";

    @Override
    protected String getNamespace() {
        return NAMESPACE_URI;
    }
}
