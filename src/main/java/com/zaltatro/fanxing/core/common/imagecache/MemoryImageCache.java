/*
 * In-memory Volley ImageCache on an LRU map. Entries are measured in bitmap bytes, so maxSize is a
 * byte budget.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;

import android.support.v4.util.LruCache;
import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.zaltatro.fanxing.core.common.util.Logger;

public final class MemoryImageCache extends LruCache<String, Bitmap> 
    implements ImageCache {

    private final String tag = getClass().getSimpleName();
    
    public MemoryImageCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Bitmap getBitmap(String key) {
    	Logger.logDebugTagged(tag, "mem getBitmap: " + key);
        Bitmap temp = get(key);
        // A recycled bitmap counts as a miss and is evicted so it is never handed out for drawing.
        if (temp != null && temp.isRecycled()) {
            temp = null;
            remove(key);
        }
        return temp;
    }

    @Override
    public void putBitmap(String key, Bitmap value) {
    	Logger.logDebugTagged(tag, "mem putBitmap: " + key);
        put(key, value);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Bytes per row times rows; a 100x100 ARGB_8888 bitmap counts 400×100 = 40000.
        return value.getRowBytes() * value.getHeight();
    }

}
