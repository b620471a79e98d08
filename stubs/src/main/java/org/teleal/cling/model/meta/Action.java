package org.teleal.cling.model.meta;

/** Stand-in for Cling's Action: an action name on a service. */
public class Action {
    private final String name;
    private final Service service;

    public Action(String name, Service service) {
        this.name = name;
        this.service = service;
    }

    public String getName() {
        return name;
    }

    public Service getService() {
        return service;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ", " + name + ")";
    }
}
