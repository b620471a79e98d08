package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Cache-lookup callback that applies a hit unchanged. A miss goes back through displayWithTag with
 * the same size, resources and key; a view since given another url is left alone.
 */
final class SizedImageTarget
    implements BitmapCallback {

    private ImageManager loader;
    private ImageView view;
    private String url;
    private String cacheKey;
    private int width;
    private int height;
    private int errorRes;
    private int placeholderRes;

    SizedImageTarget(ImageManager imageLoader, ImageView imageView, String url, int width, int height, int errorRes,
                     int placeholderRes, String cacheKey) {
        loader = imageLoader;
        view = imageView;
        this.url = url;
        this.width = width;
        this.height = height;
        this.errorRes = errorRes;
        this.placeholderRes = placeholderRes;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void deliver(Bitmap bitmap) {
        // Unlike ImageViewTarget, the bitmap is applied without ImageProcessor.
        if (bitmap != null && loader.isTagCurrent(view, url)) {
            loader.setBitmapIfCurrent(view, url, bitmap);
        } else if (loader.isTagCurrent(view, url)) {
            loader.displayWithTag(view, url, width, height, errorRes, placeholderRes, cacheKey);
        }
    }

}
