package org.teleal.cling.model.types;

import java.util.UUID;

/** Stand-in for Cling's UDN: a unique device name, written "uuid:" + identifier. */
public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    public UDN(UUID uuid) {
        this(uuid.toString());
    }

    public String getIdentifierString() {
        return identifierString;
    }

    public static UDN valueOf(String udnString) {
        return new UDN(udnString.startsWith("uuid:") ? udnString.substring(5) : udnString);
    }

    /** Same salt on the same machine gives the same UDN. */
    public static UDN uniqueSystemIdentifier(String salt) {
        String host = System.getProperty("os.name", "") + System.getProperty("user.name", "");
        return new UDN(UUID.nameUUIDFromBytes((host + salt).getBytes()));
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && identifierString.equals(((UDN) o).identifierString);
    }

    @Override
    public int hashCode() {
        return identifierString.hashCode();
    }
}
