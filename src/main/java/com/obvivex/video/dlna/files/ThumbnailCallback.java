package com.obvivex.video.dlna.files;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

/**
 * Puts a finished thumbnail into its view on the main thread.
 */
class ThumbnailCallback extends Handler {
	final LoadLocalFile loader;
	private final ImageView imageView;

	ThumbnailCallback(LoadLocalFile loader, ImageView imageView) {
		super(Looper.getMainLooper());
		this.loader = loader;
		this.imageView = imageView;
	}

	public void handleMessage(Message msg) {
		imageView.setImageBitmap((Bitmap) msg.obj);
	}
}
