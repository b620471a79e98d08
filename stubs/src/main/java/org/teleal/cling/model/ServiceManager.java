package org.teleal.cling.model;

import org.teleal.cling.model.meta.LocalService;

/** Stand-in for Cling's ServiceManager: hands out the object that runs a LocalService's actions. */
public interface ServiceManager<T> {
    LocalService<T> getService();

    T getImplementation();
}
