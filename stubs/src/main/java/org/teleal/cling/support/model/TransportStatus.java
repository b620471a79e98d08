package org.teleal.cling.support.model;

/** Stand-in for Cling's TransportStatus. */
public enum TransportStatus {
    OK, ERROR_OCCURRED, CUSTOM;

    public String getValue() {
        return name();
    }

    public static TransportStatus valueOrCustomOf(String s) {
        try {
            return valueOf(s.toUpperCase());
        } catch (Exception e) {
            return CUSTOM;
        }
    }
}
