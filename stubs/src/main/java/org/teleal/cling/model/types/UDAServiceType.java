package org.teleal.cling.model.types;

/** Stand-in for Cling's UDAServiceType: a service type in the schemas-upnp-org namespace. */
public class UDAServiceType extends ServiceType {
    public UDAServiceType(String type) {
        super(UDADeviceType.DEFAULT_NAMESPACE, type, 1);
    }

    public UDAServiceType(String type, int version) {
        super(UDADeviceType.DEFAULT_NAMESPACE, type, version);
    }
}
