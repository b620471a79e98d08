package org.teleal.cling.model.types;

/** Stand-in for Cling's UDAServiceId: a service id in the upnp-org namespace. */
public class UDAServiceId extends ServiceId {
    public static final String DEFAULT_NAMESPACE = "upnp-org";

    public UDAServiceId(String id) {
        super(DEFAULT_NAMESPACE, id);
    }
}
