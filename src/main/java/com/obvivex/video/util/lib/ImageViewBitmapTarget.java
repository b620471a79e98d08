package com.obvivex.video.util.lib;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ImageViewBitmapTarget extends BitmapImageViewTarget {

	ImageViewBitmapTarget(ImageView view) {
		super(view);
	}

	// does not set the loaded bitmap on the view
	@Override
	protected void setResource(Bitmap bitmap) {

	}
}
