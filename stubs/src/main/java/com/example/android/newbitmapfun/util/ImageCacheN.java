package com.example.android.newbitmapfun.util;

import android.content.Context;

/**
 * Stand-in for the newer BitmapFun sample's cache parameters: the cache's name and the share of
 * the app's memory it may take.
 */
public class ImageCacheN {

    public static class ImageCacheParams {
        final String uniqueName;
        float memCacheSizePercent = 0.1f;

        public ImageCacheParams(Context context, String uniqueName) {
            this.uniqueName = uniqueName;
        }

        public void setMemCacheSizePercent(float percent) {
            memCacheSizePercent = percent;
        }
    }
}
