package org.teleal.cling.support.renderingcontrol.lastchange;

import org.teleal.cling.support.lastchange.LastChangeParser;

/** Stand-in for Cling's RenderingControlLastChangeParser. */
public class RenderingControlLastChangeParser extends LastChangeParser {
    public static final String NAMESPACE_URI = "urn:schemas-upnp-org:metadata-1-0/RCS/";

    @Override
    protected String getNamespace() {
        return NAMESPACE_URI;
    }
}
