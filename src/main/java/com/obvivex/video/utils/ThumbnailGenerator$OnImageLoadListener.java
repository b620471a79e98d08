/*
 * Callback reporting, per image index, either a loaded Bitmap or a failure.
 */
package com.obvivex.video.utils;

import android.graphics.Bitmap;

public interface ThumbnailGenerator$OnImageLoadListener {
    void onError(Integer index);

    void onImageLoad(Integer index, Bitmap bitmap);
}
