package org.teleal.cling.support.model;

/** Stand-in for Cling's TransportSettings: play mode and record quality. */
public class TransportSettings {
    private final PlayMode playMode;
    private final String recQualityMode;

    public TransportSettings() {
        this(PlayMode.NORMAL);
    }

    public TransportSettings(PlayMode playMode) {
        this(playMode, "NOT_IMPLEMENTED");
    }

    public TransportSettings(PlayMode playMode, String recQualityMode) {
        this.playMode = playMode;
        this.recQualityMode = recQualityMode;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public String getRecQualityMode() {
        return recQualityMode;
    }
}
