/*
 * Shows a downloaded bitmap in one ImageView, but only while the view's tag still equals the
 * bitmap's URL. A stale load meant for an earlier use of a recycled view is dropped this way.
 */
package com.obvivex.video.impl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obvivex.video.interfaces.ImageCallback;

public class ImageCallbackImpl implements ImageCallback {

	/** 显示图片的ImageView */
	private ImageView imageView = null;
	
	/**
	 * 接口实现
	 * @param imageView
	 */
	public ImageCallbackImpl(ImageView imageView) {
		this.imageView = imageView;
	}
	
	public void imageLoaded(Bitmap image, String url) {
		// 判断传入的url是否为当前显示的url
		if (imageView != null && imageView.getTag().equals(url)) {
			// A null or recycled bitmap is skipped because it can't be drawn.
			if (image != null && !image.isRecycled()) {
				imageView.setImageBitmap(image);
			}
		}
	}

}
