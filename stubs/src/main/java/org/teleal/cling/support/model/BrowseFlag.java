package org.teleal.cling.support.model;

/** Stand-in for Cling's BrowseFlag. */
public enum BrowseFlag {
    METADATA("BrowseMetadata"), DIRECT_CHILDREN("BrowseDirectChildren");

    private final String protocolString;

    BrowseFlag(String protocolString) {
        this.protocolString = protocolString;
    }

    @Override
    public String toString() {
        return protocolString;
    }

    public static BrowseFlag valueOrNullOf(String s) {
        for (BrowseFlag flag : values()) {
            if (flag.protocolString.equals(s)) {
                return flag;
            }
        }
        return null;
    }
}
