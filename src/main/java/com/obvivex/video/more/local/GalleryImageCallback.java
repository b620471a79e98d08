package com.obvivex.video.more.local;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obvivex.video.thumbs.OnImageLoadListener;

/**
 * Puts a picture that finished loading into the ImageView of the LocalImgGalleryAdapter cell it was requested for.
 */
class GalleryImageCallback implements OnImageLoadListener {
	private final LocalImgGalleryAdapter adapter;

	private final ImageView target;

	GalleryImageCallback(LocalImgGalleryAdapter adapter, ImageView target) {
		this.adapter = adapter;
		this.target = target;
		// The row's view remembers its newest request; an older request's late image is not shown.
		target.setTag(this);
	}

	@Override
	public void onImageLoader(Bitmap bitmap, String path) {
		if (bitmap != null && !bitmap.isRecycled() && target != null && target.getTag() == this) {
			target.setImageBitmap(bitmap);
		}
	}
}
