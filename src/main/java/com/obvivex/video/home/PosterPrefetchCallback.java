package com.obvivex.video.home;

import android.graphics.Bitmap;

import com.obvivex.video.interfaces.ImageCallback;

/**
 * A neighbouring poster's large image, loaded ahead: it only has to land in the cache, so the
 * poster shows at once when the gallery turns to it.
 */
class PosterPrefetchCallback implements ImageCallback {

	final HomePosterAdapter adapter;

	PosterPrefetchCallback(HomePosterAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void imageLoaded(Bitmap bmp, String url) {
	}
}
