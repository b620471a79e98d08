/*
 * Volley listener that hands the bitmap for its own url, together with the target width and
 * height, to a ResizeBitmapTask, which caches and displays the scaled result. Errors are ignored
 * and leave the view as it was.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

final class ResizingImageListener
    implements ImageLoader.ImageListener
{

    /**
     * Package-private so ResizeBitmapTask can reach the loader, view, url and cache key.
     */
    final ImageManager loader;
    final String url;
    final ImageView view;
    private int width;
    private int height;
    final String cacheKey;

    ResizingImageListener(ImageManager imageLoader, String url, String cacheKey, ImageView imageView, int width, int height)
    {
        loader = imageLoader;
        this.url = url;
        this.cacheKey = cacheKey;
        view = imageView;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror)
    {
    }

    @Override
    public final void onResponse(ImageLoader.ImageContainer imagecontainer, boolean flag)
    {
        // Skips responses for a different url, and skips the empty immediate callback whose bitmap
        // is null.
        if (imagecontainer != null && imagecontainer.getRequestUrl().equals(url))
        {
            Bitmap bitmap = imagecontainer.getBitmap();
            if (bitmap != null)
            {
                (new ResizeBitmapTask(this)).execute(new Object[] {
                    bitmap, Integer.valueOf(width), Integer.valueOf(height)
                });
            }
        }
    }
}
