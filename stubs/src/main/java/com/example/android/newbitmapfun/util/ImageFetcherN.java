package com.example.android.newbitmapfun.util;

import android.app.Activity;
import android.content.Context;

import com.example.android.bitmapfun.util.ImageCache;
import com.example.android.bitmapfun.util.ImageFetcher;

/**
 * Stand-in for the newer BitmapFun sample's image fetcher: the older fetcher's loading into views
 * and memory cache, with the newer cache calls; loads asked for while paused start on resume.
 */
public class ImageFetcherN extends ImageFetcher {

    private boolean pauseWork;

    private final java.util.ArrayList<Object[]> waiting = new java.util.ArrayList<Object[]>();

    public ImageFetcherN(Context context, int imageSize) {
        super(context, imageSize);
    }

    public void addImageCache(Activity activity, ImageCacheN.ImageCacheParams params) {
        ImageCache.ImageCacheParams old = new ImageCache.ImageCacheParams(params.uniqueName);
        old.memCacheSize = (int) (params.memCacheSizePercent * Runtime.getRuntime().maxMemory());
        setImageCache(ImageCache.findOrCreateCache(activity, old, null));
    }

    public void setPauseWork(boolean pause) {
        pauseWork = pause;
        if (!pause) {
            for (Object[] load : waiting) {
                super.loadImage(load[0], (android.widget.ImageView) load[1]);
            }
            waiting.clear();
        }
    }

    @Override
    public void loadImage(Object data, android.widget.ImageView imageView) {
        if (pauseWork) {
            waiting.add(new Object[] { data, imageView });
        } else {
            super.loadImage(data, imageView);
        }
    }

    public void clearCache() {
        if (getImageCache() != null) {
            getImageCache().clearCaches();
        }
    }

    public void flushCache() {
    }

    public void closeCache() {
        setImageCache(null);
    }
}
