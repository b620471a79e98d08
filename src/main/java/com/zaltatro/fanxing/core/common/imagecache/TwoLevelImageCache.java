/*
 * Volley ImageCache that layers a MemoryImageCache over a DiskImageCache. Reads try memory first,
 * then disk, and copy a disk hit into memory. Writes go to both levels, memory first.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.zaltatro.fanxing.core.common.util.Logger;

public final class TwoLevelImageCache
    implements ImageCache
{

    private MemoryImageCache memoryCache;
    private DiskImageCache diskCache;

    public TwoLevelImageCache(Context context, String cacheDir, int l1Size, int l2Size, android.graphics.Bitmap.CompressFormat compressFormat, int quality)
    {
        memoryCache = null;
        diskCache = null;
        // Logs the two configured sizes at debug level.
        Logger.logDebug("MemoryDiskImageCache L1:" + l1Size + " L2: " + l2Size);
        memoryCache = new MemoryImageCache(l1Size);
        diskCache = new DiskImageCache(context, cacheDir, l2Size, compressFormat, quality);
    }

    @Override
    public final Bitmap getBitmap(String url)
    {
        Bitmap bitmap = memoryCache.getBitmap(url);
        // On a memory miss the disk is checked; a disk hit is promoted to memory so the next
        // lookup for the same key skips the disk.
        if (bitmap == null)
        {
            bitmap = diskCache.getBitmap(url);
            if (bitmap != null)
            {
                memoryCache.putBitmap(url, bitmap);
            }
        }
        return bitmap;
    }

    @Override
    public final void putBitmap(String url, Bitmap bitmap)
    {
        memoryCache.putBitmap(url, bitmap);
        diskCache.putBitmap(url, bitmap);
    }
}
