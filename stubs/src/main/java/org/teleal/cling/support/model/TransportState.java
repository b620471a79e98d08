package org.teleal.cling.support.model;

/** Stand-in for Cling's TransportState. */
public enum TransportState {
    STOPPED, PLAYING, TRANSITIONING, PAUSED_PLAYBACK, PAUSED_RECORDING, RECORDING, NO_MEDIA_PRESENT, CUSTOM;

    public String getValue() {
        return name();
    }

    public static TransportState valueOrCustomOf(String s) {
        try {
            return valueOf(s.toUpperCase());
        } catch (Exception e) {
            return CUSTOM;
        }
    }
}
