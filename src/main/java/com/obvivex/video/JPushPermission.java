package com.obvivex.video;

public final class JPushPermission {

    /**
     * Compile-time constant permission name, copied into every class that uses it.
     */
    public static final String JPUSH_MESSAGE = "com.obvivex.video.permission.JPUSH_MESSAGE";
}
