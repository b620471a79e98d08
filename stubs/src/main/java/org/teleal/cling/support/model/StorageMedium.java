package org.teleal.cling.support.model;

/** Stand-in for Cling's StorageMedium. */
public enum StorageMedium {
    UNKNOWN, NONE, NETWORK, HDD, CD_ROM, DVD_ROM, VHS;

    public static String toCommaSeparatedList(StorageMedium[] media) {
        StringBuilder sb = new StringBuilder();
        for (StorageMedium m : media) {
            sb.append(sb.length() == 0 ? "" : ",").append(m.name().replace('_', '-'));
        }
        return sb.toString();
    }
}
