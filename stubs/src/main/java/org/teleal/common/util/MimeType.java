package org.teleal.common.util;

/** Stand-in for teleal-common's MimeType: type/subtype. */
public class MimeType {
    private final String type;
    private final String subtype;

    public MimeType(String type, String subtype) {
        this.type = type == null ? "*" : type;
        this.subtype = subtype == null ? "*" : subtype;
    }

    public static MimeType valueOf(String s) {
        if (s == null) {
            throw new IllegalArgumentException("String value is null");
        }
        int semicolon = s.indexOf(';');
        String bare = (semicolon < 0 ? s : s.substring(0, semicolon)).trim();
        int slash = bare.indexOf('/');
        if (slash < 0) {
            return new MimeType(bare, "*");
        }
        return new MimeType(bare.substring(0, slash), bare.substring(slash + 1));
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public boolean isCompatible(MimeType that) {
        return that != null && (type.equals("*") || that.type.equals("*") || type.equalsIgnoreCase(that.type))
                && (subtype.equals("*") || that.subtype.equals("*") || subtype.equalsIgnoreCase(that.subtype));
    }

    @Override
    public String toString() {
        return type + "/" + subtype;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MimeType && toString().equalsIgnoreCase(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().toLowerCase().hashCode();
    }
}
