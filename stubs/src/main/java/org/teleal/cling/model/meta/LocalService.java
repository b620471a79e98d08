package org.teleal.cling.model.meta;

import org.teleal.cling.model.ServiceManager;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.ServiceType;

/** Stand-in for Cling's LocalService: a service whose actions run on an implementation object. */
public class LocalService<T> extends Service {
    private ServiceManager<T> manager;

    public LocalService(ServiceType serviceType, ServiceId serviceId, String[] actionNames) {
        super(serviceType, serviceId, actionNames);
    }

    public ServiceManager<T> getManager() {
        return manager;
    }

    public void setManager(ServiceManager<T> manager) {
        this.manager = manager;
    }

    @Override
    public LocalDevice getDevice() {
        return (LocalDevice) super.getDevice();
    }
}
