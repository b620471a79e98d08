package org.teleal.cling.model.types;

/** Stand-in for Cling's ServiceId: urn:namespace:serviceId:id. */
public class ServiceId {
    private final String namespace;
    private final String id;

    public ServiceId(String namespace, String id) {
        this.namespace = namespace;
        this.id = id;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":serviceId:" + id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceId && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
