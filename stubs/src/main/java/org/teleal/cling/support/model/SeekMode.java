package org.teleal.cling.support.model;

/** Stand-in for Cling's SeekMode: the units of a Seek target. */
public enum SeekMode {
    TRACK_NR("TRACK_NR"), ABS_TIME("ABS_TIME"), REL_TIME("REL_TIME"), ABS_COUNT("ABS_COUNT"),
    REL_COUNT("REL_COUNT"), CHANNEL_FREQ("CHANNEL_FREQ"), TAPE_INDEX("TAPE-INDEX"), FRAME("FRAME");

    private final String protocolString;

    SeekMode(String protocolString) {
        this.protocolString = protocolString;
    }

    @Override
    public String toString() {
        return protocolString;
    }

    public static SeekMode valueOrExceptionOf(String s) throws IllegalArgumentException {
        for (SeekMode mode : values()) {
            if (mode.protocolString.equals(s)) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Invalid seek mode string: " + s);
    }
}
