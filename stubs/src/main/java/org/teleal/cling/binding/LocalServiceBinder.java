package org.teleal.cling.binding;

import org.teleal.cling.model.meta.LocalService;

/** Stand-in for Cling's LocalServiceBinder: reads a LocalService model off a class. */
public interface LocalServiceBinder {
    LocalService read(Class<?> clazz);
}
