package org.teleal.cling.support.model;

/** Stand-in for Cling's DeviceCapabilities: the media a transport plays and records. */
public class DeviceCapabilities {
    private final StorageMedium[] playMedia;
    private final StorageMedium[] recMedia;
    private final String recQualityModes;

    public DeviceCapabilities(StorageMedium[] playMedia) {
        this(playMedia, new StorageMedium[] { StorageMedium.NONE }, "NOT_IMPLEMENTED");
    }

    public DeviceCapabilities(StorageMedium[] playMedia, StorageMedium[] recMedia, String recQualityModes) {
        this.playMedia = playMedia;
        this.recMedia = recMedia;
        this.recQualityModes = recQualityModes;
    }

    public StorageMedium[] getPlayMedia() {
        return playMedia;
    }

    public StorageMedium[] getRecMedia() {
        return recMedia;
    }

    public String getRecQualityModes() {
        return recQualityModes;
    }
}
