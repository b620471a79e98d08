/*
 * Reads a bitmap from the manager's cache off the main thread and hands it to the callback on the
 * main thread; on a miss the callback gets null.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;
import android.os.AsyncTask;

final class CacheFetchTask
    extends AsyncTask
{

    private ImageLoaderManager manager;
    private String key;
    private BitmapCallback callback;

    CacheFetchTask(ImageLoaderManager imageLoader, String cacheKey, BitmapCallback bitmapCallback)
    {
        manager = imageLoader;
        key = cacheKey;
        callback = bitmapCallback;
    }

    @Override
    protected final Object doInBackground(Object[] ignore)
    {
        // Reads the package-private cache field directly, so init must have run first; before that
        // the field is null.
        return manager.cache.getBitmap(key);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        // With a null callback, the looked-up bitmap is simply dropped.
        if (callback != null)
        {
            callback.deliver(bitmap);
        }
    }
}
