package com.obvivex.video.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obvivex.video.interfaces.ImageCallback;

/** The TV-box screens' image loader: ThumbnailGenerator under the name they use. */
public class ImageLoader extends ThumbnailGenerator {
	private static ImageLoader instance;

	public static synchronized ImageLoader getInstance() {
		if (instance == null)
			instance = new ImageLoader();
		return instance;
	}

	public Bitmap returnBitMap(Context context, String url, BitmapFactory.Options options, ImageCallback callback) {
		return returnPosterBitmap(context, url, options, callback);
	}
}
