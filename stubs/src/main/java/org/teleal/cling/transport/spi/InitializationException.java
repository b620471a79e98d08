package org.teleal.cling.transport.spi;

/** Stand-in for Cling's InitializationException: the network transport could not start. */
public class InitializationException extends RuntimeException {
    public InitializationException(String s) {
        super(s);
    }

    public InitializationException(String s, Throwable cause) {
        super(s, cause);
    }
}
