package org.teleal.cling.model;

/** Stand-in for Cling's ValidationException: a device or service model that does not hold. */
public class ValidationException extends Exception {
    public ValidationException(String s) {
        super(s);
    }
}
