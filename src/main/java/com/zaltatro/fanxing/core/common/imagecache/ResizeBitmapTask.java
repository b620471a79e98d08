/*
 * Scales a downloaded bitmap to the listener's width and height off the main thread. It then
 * stores the scaled bitmap in the shared cache and sets it on the view if the view still expects
 * that url.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;

final class ResizeBitmapTask extends AsyncTask
{

    private ResizingImageListener listener;

    ResizeBitmapTask(ResizingImageListener resizingImageListener)
    {
        listener = resizingImageListener;
    }

    @Override
    protected final Object doInBackground(Object[] aobj)
    {
        // The parameters are positional (bitmap, width, height), in the order
        // ResizingImageListener builds them.
        return ImageProcessor.resize((Bitmap)aobj[0], ((Integer)aobj[1]).intValue(), ((Integer)aobj[2]).intValue());
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        // A null result from resize leaves both the cache and the view untouched.
        if (bitmap != null)
        {
            ImageLoaderManager.getInstance().putBitmap(listener.cacheKey, bitmap);
            listener.loader.setBitmapIfCurrent(listener.view, listener.url, bitmap);
        }
    }
}
