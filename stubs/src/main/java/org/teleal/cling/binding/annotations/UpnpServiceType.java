package org.teleal.cling.binding.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Cling's @UpnpServiceType. */
@Retention(RetentionPolicy.RUNTIME)
public @interface UpnpServiceType {
    String namespace() default "schemas-upnp-org";

    String value();

    int version() default 1;
}
