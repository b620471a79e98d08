package org.teleal.cling.support.model;

/** Stand-in for Cling's WriteStatus. */
public enum WriteStatus {
    WRITABLE, PROTECTED, NOT_WRITABLE, UNKNOWN, MIXED
}
