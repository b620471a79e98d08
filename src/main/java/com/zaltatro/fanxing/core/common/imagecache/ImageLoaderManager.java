/*
 * Process-wide holder of the image cache and of the Volley image loader built on it. init picks a
 * memory, disk or two-level cache from the level, then creates the request queue and the
 * ImageLoader that reads and writes that cache. load starts a network fetch through Volley,
 * putBitmap writes to the cache directly, and fetch reads the cache on a background task; all
 * three depend on init having run.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.android.volley.toolbox.Volley;

public final class ImageLoaderManager {

    ImageCache cache;
    private static ImageLoaderManager instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private ImageLoaderManager() {
        cache = null;
        requestQueue = null;
        imageLoader = null;
    }

    /**
     * Lazy creation with no locking, so the first call is expected to come from a single thread.
     */
    public static ImageLoaderManager getInstance() {
        if (instance == null) {
            instance = new ImageLoaderManager();
        }
        return instance;
    }

    /**
     * level is 1-based because it indexes CacheTypeSwitchMap.CASES at level - 1, so a level of 0
     * throws ArrayIndexOutOfBoundsException. Each call builds a new cache, queue and loader,
     * replacing any earlier ones.
     */
    public final void init(Context context, String cacheDir, int l1Size, int l2Size,
                           android.graphics.Bitmap.CompressFormat compressFormat, int quality, int level) {
        // the cache level is mapped to its case through the generated switch table
        switch (CacheTypeSwitchMap.CASES[level - 1]) {
            case 1:
                cache = new MemoryImageCache(l1Size);
                break;
            case 2:
                cache = new DiskImageCache(context, cacheDir, l2Size, compressFormat, quality);
                break;
            case 3:
                cache = new TwoLevelImageCache(context, cacheDir, l1Size, l2Size, compressFormat, quality);
                break;
            // Any other case value falls back to a memory-only cache of l1Size.
            default:
                cache = new MemoryImageCache(l1Size);
                break;
        }
        requestQueue = Volley.newRequestQueue(context);
        imageLoader = new ImageLoader(requestQueue, cache);
    }

    public final void load(String url, int width, int height, ImageLoader.ImageListener listener) {
        try {
            // Every exception is swallowed, including the one raised when init has not run, and in
            // that case the listener gets no callback.
            imageLoader.get(url, listener, width, height);
        } catch (Exception e) {

        }
    }

    public final void putBitmap(String cacheKey, Bitmap bitmap) {
        // Before init, the bitmap is dropped without error.
        if (cache != null) {
            cache.putBitmap(cacheKey, bitmap);
        }
    }

    public final void fetch(String cacheKey, BitmapCallback callback) {
        // The lookup runs on AsyncTask's default executor, and the callback runs on the main
        // thread.
        new CacheFetchTask(this, cacheKey, callback).execute(new Void[0]);
    }

}
