package com.example.android.newbitmapfun.util;

import android.os.Build;

/**
 * Stand-in for the newer BitmapFun sample's utilities: the platform-version check.
 */
public class UtilsN {

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
