package com.example.android.bitmapfun.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Stand-in for the BitmapFun sample's image cache: an in-memory cache of decoded pictures per
 * cache name, sized by its parameters.
 */
public class ImageCache {

    private static final java.util.HashMap<String, ImageCache> CACHES = new java.util.HashMap<String, ImageCache>();

    final LruCache<String, Bitmap> memory;

    private ImageCache(ImageCacheParams params) {
        memory = new LruCache<String, Bitmap>(Math.max(1, params.memCacheSize)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static synchronized ImageCache findOrCreateCache(Activity activity, ImageCacheParams params, Object retainFragment) {
        ImageCache cache = CACHES.get(params.uniqueName);
        if (cache == null) {
            cache = new ImageCache(params);
            CACHES.put(params.uniqueName, cache);
        }
        return cache;
    }

    public void clearCaches() {
        memory.evictAll();
    }

    public static class ImageCacheParams {
        public final String uniqueName;
        public int memCacheSize = 1024 * 1024 * 5;

        public ImageCacheParams(String uniqueName) {
            this.uniqueName = uniqueName;
        }
    }
}
