package org.teleal.cling.model.meta;

/** Stand-in for Cling's UDAVersion: the UPnP architecture version a device speaks. */
public class UDAVersion {
    private final int major;
    private final int minor;

    public UDAVersion() {
        this(1, 0);
    }

    public UDAVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
