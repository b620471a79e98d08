package com.example.android.bitmapfun.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Stand-in for the BitmapFun sample's utilities: the device's memory class.
 */
public class Utils {

    public static int getMemoryClass(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }
}
