/*
 * Volley listener that shows one url on an ImageView. On error it sets the placeholder resource.
 * On a response carrying a bitmap for its own url, it starts a CacheBitmapTask that processes,
 * caches and displays the image. The fields the task reads are package-private so it can reach
 * them.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

final class ImageViewListener
    implements ImageLoader.ImageListener
{

    final ImageManager loader;
    final String url;
    final ImageView view;
    private int placeholderRes;
    final String cacheKey;

    ImageViewListener(ImageManager imageLoader, int placeholderRes, ImageView imageView, String url, String cacheKey)
    {
        loader = imageLoader;
        this.placeholderRes = placeholderRes;
        view = imageView;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror)
    {
        // A value of zero means no placeholder, so the view is left unchanged.
        if (placeholderRes != 0)
        {
            view.setImageResource(placeholderRes);
        }
    }

    @Override
    public final void onResponse(ImageLoader.ImageContainer imagecontainer, boolean flag)
    {
        // Ignores containers for another url. Volley can call onResponse at once with an empty
        // container when the image is not cached, and the bitmap null check below skips that call.
        if (imagecontainer != null && imagecontainer.getRequestUrl().equals(url))
        {
            Bitmap bitmap = imagecontainer.getBitmap();
            if (bitmap != null)
            {
                (new CacheBitmapTask(this)).execute(new Bitmap[] {bitmap});
            }
        }
    }
}
