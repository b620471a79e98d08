package org.teleal.cling.binding.annotations;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import org.teleal.cling.binding.LocalServiceBinder;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.ServiceType;

/**
 * Stand-in for Cling's AnnotationLocalServiceBinder: the service id and type come from @UpnpService
 * on the class or a superclass, the actions from the @UpnpAction methods of the hierarchy.
 */
public class AnnotationLocalServiceBinder implements LocalServiceBinder {
    public LocalService read(Class<?> clazz) {
        UpnpService annotation = clazz.getAnnotation(UpnpService.class);
        if (annotation == null) {
            throw new IllegalArgumentException("Given class is not an @UpnpService: " + clazz);
        }
        Set<String> actions = new LinkedHashSet<String>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                UpnpAction action = m.getAnnotation(UpnpAction.class);
                if (action != null) {
                    actions.add(action.name().length() > 0 ? action.name()
                            : Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1));
                }
            }
        }
        UpnpServiceId id = annotation.serviceId();
        UpnpServiceType type = annotation.serviceType();
        return new LocalService(new ServiceType(type.namespace(), type.value(), type.version()),
                new ServiceId(id.namespace(), id.value()), actions.toArray(new String[actions.size()]));
    }
}
