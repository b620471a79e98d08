package org.teleal.cling.model.meta;

import org.teleal.cling.model.ValidationException;
import org.teleal.cling.model.types.DeviceType;

/** Stand-in for Cling's LocalDevice: a device this process provides, with LocalServices. */
public class LocalDevice extends Device {
    public LocalDevice(DeviceIdentity identity, DeviceType type, DeviceDetails details, LocalService... services)
            throws ValidationException {
        super(identity, type, details, services);
    }

    @Override
    public LocalService[] getServices() {
        return services.toArray(new LocalService[services.size()]);
    }
}
