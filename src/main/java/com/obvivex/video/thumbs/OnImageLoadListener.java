package com.obvivex.video.thumbs;

import android.graphics.Bitmap;

/**
 * Told when a bitmap that ThumbnailLoader loads in the background is ready.
 */
public interface OnImageLoadListener {

	void onImageLoader(Bitmap bitmap, String path);
}
