package com.example.android.bitmapfun.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the BitmapFun sample's disk cache: only clearing a named cache folder under the
 * app's cache directory.
 */
public class DiskLruCache {

    public static void clearCache(Context context, String uniqueName) {
        File dir = new File(context.getCacheDir(), uniqueName);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
