/*
 * Shows a thumbnail from VideoThumbnailThread in one ImageView. It runs on the looper of the
 * thread that created it, so the view is updated on that thread.
 */
package com.obvivex.video.util.lib;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ThumbnailHandler extends Handler{
	final LocalMediaLoader loader;
	private final ImageView imageView;

	ThumbnailHandler(LocalMediaLoader loader,ImageView imageView){
		this.loader = loader;
		this.imageView = imageView;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bitmap bitmap = (Bitmap) msg.obj;
       imageView.setImageBitmap(bitmap);
	}
}
