/*
 * Runs a downloaded bitmap through ImageProcessor off the main thread and stores the result in the
 * shared cache under the listener's key. Back on the main thread, it shows the bitmap on the
 * listener's view if that view still expects the same url.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;

final class CacheBitmapTask extends AsyncTask
{

    private ImageViewListener listener;

    CacheBitmapTask(ImageViewListener imageViewListener)
    {
        listener = imageViewListener;
    }

    @Override
    protected final Object doInBackground(Object[] aobj)
    {
        Bitmap bitmap = ImageProcessor.process(((Bitmap []) aobj)[0]);
        ImageLoaderManager.getInstance().putBitmap(listener.cacheKey, bitmap);
        return bitmap;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        // Skips a null result, and skips a view that has been given another url since the request
        // began.
        if (bitmap != null && listener.loader.isTagCurrent(listener.view, listener.url))
        {
            Bitmap processed = ImageProcessor.process(bitmap);
            listener.loader.setBitmapIfCurrent(listener.view, listener.url, processed);
        }
    }
}
