package org.teleal.cling.model.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.teleal.cling.model.types.DeviceType;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.ServiceType;

/** Stand-in for Cling's Device: identity, type, details and services; equal by UDN. */
public abstract class Device {
    private final DeviceIdentity identity;
    private final DeviceType type;
    private final DeviceDetails details;
    private final UDAVersion version = new UDAVersion();
    protected final List<Service> services = new ArrayList<Service>();

    protected Device(DeviceIdentity identity, DeviceType type, DeviceDetails details, Service[] services) {
        this.identity = identity;
        this.type = type;
        this.details = details;
        if (services != null) {
            for (Service s : services) {
                if (s != null) {
                    s.setDevice(this);
                    this.services.add(s);
                }
            }
        }
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public UDAVersion getVersion() {
        return version;
    }

    public boolean isFullyHydrated() {
        return true;
    }

    public boolean isRoot() {
        return true;
    }

    public Service[] getServices() {
        return services.toArray(new Service[services.size()]);
    }

    public List<Service> getServiceList() {
        return services;
    }

    public Service findService(ServiceId serviceId) {
        for (Service s : services) {
            if (s.getServiceId().equals(serviceId)) {
                return s;
            }
        }
        return null;
    }

    public Service findService(ServiceType serviceType) {
        for (Service s : services) {
            if (s.getServiceType().implementsVersion(serviceType)) {
                return s;
            }
        }
        return null;
    }

    public Service[] findServices(ServiceType serviceType) {
        List<Service> found = new ArrayList<Service>();
        for (Service s : services) {
            if (s.getServiceType().implementsVersion(serviceType)) {
                found.add(s);
            }
        }
        return found.toArray(new Service[found.size()]);
    }

    public String getDisplayString() {
        ModelDetails model = details == null ? null : details.getModelDetails();
        String manufacturer = details == null || details.getManufacturerDetails() == null ? null
                : details.getManufacturerDetails().getManufacturer();
        StringBuilder sb = new StringBuilder();
        if (manufacturer != null) {
            sb.append(manufacturer);
        }
        if (model != null && model.getModelName() != null) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(model.getModelName());
        }
        if (sb.length() == 0 && details != null && details.getFriendlyName() != null) {
            sb.append(details.getFriendlyName());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.getUdn().equals(((Device) o).identity.getUdn());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().hashCode();
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") Identity: " + identity + ", Root: true, "
                + type + " " + Arrays.toString(getServices());
    }
}
