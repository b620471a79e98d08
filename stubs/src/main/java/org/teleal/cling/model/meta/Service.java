package org.teleal.cling.model.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.ServiceType;

/** Stand-in for Cling's Service: type, id, the device it belongs to and its actions by name. */
public abstract class Service {
    private final ServiceType serviceType;
    private final ServiceId serviceId;
    private final Map<String, Action> actions = new LinkedHashMap<String, Action>();
    private Device device;

    protected Service(ServiceType serviceType, ServiceId serviceId, String[] actionNames) {
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        if (actionNames != null) {
            for (String name : actionNames) {
                actions.put(name, new Action(name, this));
            }
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public ServiceId getServiceId() {
        return serviceId;
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }

    public Action getAction(String name) {
        return actions.get(name);
    }

    public Action[] getActions() {
        return actions.values().toArray(new Action[actions.size()]);
    }

    public boolean hasActions() {
        return !actions.isEmpty();
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") ServiceId: " + serviceId;
    }
}
