/*
 * Wraps android.util.Log so error, info, debug, verbose and warning messages reach the system log
 * only while the shared static flag is true; registerMod returns its argument unchanged.
 */
package com.obvivex.video.m3u8player;

import android.util.Log;

public class Alog {
    /**
     * Starts false, so every logging call is silent until some code sets it.
     */
    public static boolean mbLog = false;

    public static void e(String tag, String msg) {
        if (mbLog) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (mbLog) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (mbLog) {
            Log.d(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (mbLog) {
            Log.v(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (mbLog) {
            Log.w(tag, msg);
        }
    }
    
    public static String registerMod(String nstr) {
        return nstr;
    }
}
