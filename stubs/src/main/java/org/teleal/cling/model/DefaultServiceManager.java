package org.teleal.cling.model;

import org.teleal.cling.model.meta.LocalService;

/**
 * Stand-in for Cling's DefaultServiceManager: creates the implementation once, on first use,
 * with createServiceInstance() (by default the no-argument constructor of the given class).
 */
public class DefaultServiceManager<T> implements ServiceManager<T> {
    protected final LocalService<T> service;
    protected final Class<T> serviceClass;
    protected T serviceImpl;

    public DefaultServiceManager(LocalService<T> service) {
        this(service, null);
    }

    public DefaultServiceManager(LocalService<T> service, Class<T> serviceClass) {
        this.service = service;
        this.serviceClass = serviceClass;
    }

    @Override
    public LocalService<T> getService() {
        return service;
    }

    @Override
    public synchronized T getImplementation() {
        if (serviceImpl == null) {
            try {
                serviceImpl = createServiceInstance();
            } catch (Exception e) {
                throw new RuntimeException("Could not create service instance: " + e, e);
            }
        }
        return serviceImpl;
    }

    protected T createServiceInstance() throws Exception {
        if (serviceClass == null) {
            throw new IllegalStateException("Subclass has to provide service class or override createServiceInstance()");
        }
        return serviceClass.getDeclaredConstructor().newInstance();
    }
}
