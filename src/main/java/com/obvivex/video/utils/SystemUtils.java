package com.obvivex.video.utils;

import android.os.Build;

/**
 * What the device runs.
 */
public class SystemUtils {

    /** True from Android 4.3 (API 18) on. */
    public static boolean isAbove4_3Version() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
