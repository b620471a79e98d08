package org.teleal.common.util;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/** Stand-in for teleal-common's URIUtil. */
public class URIUtil {
    public static URL toURL(URI uri) {
        if (uri == null) {
            return null;
        }
        try {
            return uri.toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
