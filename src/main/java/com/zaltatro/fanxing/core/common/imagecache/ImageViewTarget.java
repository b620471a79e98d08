package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;

/**
 * Cache-lookup callback that shows a hit on the view, or hands every detail it was given to
 * fallbackDisplay so the image can be loaded another way; a view since given another url is left
 * alone.
 */
final class ImageViewTarget implements BitmapCallback
{
    private ImageManager loader;
    private ImageView view;
    private String url;
    private int width;
    private int height;
    private int errorRes;
    private String cacheKey;

    ImageViewTarget(ImageManager imageLoader, ImageView imageView, String url, int width, int height, int errorRes, String cacheKey)
    {
        loader = imageLoader;
        this.view = imageView;
        this.url = url;
        this.width = width;
        this.height = height;
        this.errorRes = errorRes;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void deliver(Bitmap bitmap)
    {
        // A null bitmap means a cache miss, which goes to the fallback branch. A view that no longer
        // passes isTagCurrent for this url is left alone.
        if (bitmap != null && loader.isTagCurrent(view, url))
        {
            // The cached bitmap is passed through ImageProcessor before display, the same step the
            // network path uses.
            Bitmap processed = ImageProcessor.process(bitmap);
            loader.setBitmapIfCurrent(view, url, processed);
        }
        else if (loader.isTagCurrent(view, url))
        {
            loader.loadAndProcess(view, url, errorRes, width, height, cacheKey);
        }
    }
}
