/*
 * Callback that receives a loaded bitmap together with the URL it came from.
 */
package com.obvivex.video.interfaces;

import android.graphics.Bitmap;

public interface ImageCallback {
	public void imageLoaded(Bitmap bmp, String url);
}
