package org.teleal.cling.binding.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Cling's @UpnpServiceId. */
@Retention(RetentionPolicy.RUNTIME)
public @interface UpnpServiceId {
    String namespace() default "upnp-org";

    String value();
}
