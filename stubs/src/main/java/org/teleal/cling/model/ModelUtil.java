package org.teleal.cling.model;

/** Stand-in for Cling's ModelUtil: time strings and lists as UPnP writes them. */
public class ModelUtil {
    /** This process is no emulator. */
    public static final boolean ANDROID_EMULATOR = false;

    /** Seconds as HH:MM:SS. */
    public static String toTimeString(long seconds) {
        long hours = seconds / 3600;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        return (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":"
                + (secs < 10 ? "0" : "") + secs;
    }

    /** H+:MM:SS[.fraction] as seconds. */
    public static long fromTimeString(String s) {
        if (s.lastIndexOf('.') != -1) {
            s = s.substring(0, s.lastIndexOf('.'));
        }
        String[] split = s.split(":");
        if (split.length != 3) {
            throw new IllegalArgumentException("Can't parse time string: " + s);
        }
        return Long.parseLong(split[0].trim()) * 3600 + Long.parseLong(split[1].trim()) * 60
                + Long.parseLong(split[2].trim());
    }

    public static String toCommaSeparatedList(Object[] o) {
        if (o == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object p : o) {
            sb.append(p.toString().replaceAll("\\\\", "\\\\\\\\").replaceAll(",", "\\\\,")).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public static String[] fromCommaSeparatedList(String s) {
        if (s == null || s.length() == 0) {
            return new String[0];
        }
        String[] split = s.split("(?<!\\\\),");
        for (int i = 0; i < split.length; i++) {
            split[i] = split[i].replaceAll("\\\\,", ",").replaceAll("\\\\\\\\", "\\\\");
        }
        return split;
    }
}
