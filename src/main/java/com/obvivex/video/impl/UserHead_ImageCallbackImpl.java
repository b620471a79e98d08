/*
 * Passes each usable loaded bitmap and its URL to FriendAdapter.getRoundedCornerBitmap and puts
 * the result into one ImageView. A null or recycled result is skipped.
 */
package com.obvivex.video.impl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obvivex.video.interfaces.ImageCallback;
import com.obvivex.video.space.FriendAdapter;

public class UserHead_ImageCallbackImpl implements ImageCallback {
	
	private ImageView imageView;

	public UserHead_ImageCallbackImpl(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void imageLoaded(Bitmap image, String url) {
		if (imageView != null && image != null && !image.isRecycled()) {
			Bitmap bm = FriendAdapter.getRoundedCornerBitmap(image, url);
			if(bm != null && !bm.isRecycled()){
				imageView.setImageBitmap(bm);
			}
		}
	}

}
