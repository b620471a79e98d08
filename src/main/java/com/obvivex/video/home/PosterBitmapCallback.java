package com.obvivex.video.home;

import android.graphics.Bitmap;

import com.obvivex.video.interfaces.ImageCallback;

/**
 * A shown poster's large image: handed to the view's own callback.
 */
class PosterBitmapCallback implements ImageCallback {

	final HomePosterAdapter adapter;

	final ImageCallback imageCallback;

	PosterBitmapCallback(HomePosterAdapter adapter, ImageCallback imageCallback) {
		this.adapter = adapter;
		this.imageCallback = imageCallback;
	}

	@Override
	public void imageLoaded(Bitmap bmp, String url) {
		imageCallback.imageLoaded(bmp, url);
	}
}
