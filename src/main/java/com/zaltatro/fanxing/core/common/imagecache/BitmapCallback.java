/*
 * Callback that receives a bitmap from a cache lookup, or null on a miss.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;

public interface BitmapCallback
{

    void deliver(Bitmap bitmap);
}
