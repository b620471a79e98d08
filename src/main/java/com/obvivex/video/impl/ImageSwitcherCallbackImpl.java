/*
 * Wraps each loaded, non-null, non-recycled bitmap in a BitmapDrawable and shows it in one
 * ImageSwitcher. Unlike ImageCallbackImpl, it ignores the URL, so every usable load delivered here
 * is displayed.
 */
package com.obvivex.video.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageSwitcher;

import com.obvivex.video.interfaces.ImageCallback;

public class ImageSwitcherCallbackImpl implements ImageCallback {

	/** 显示图片的ImageSwitcher */
	private ImageSwitcher switcher = null;
	
	/**
	 * 接口实现
	 * @param img
	 */
	public ImageSwitcherCallbackImpl(ImageSwitcher img) {
		this.switcher = img;
	}
	
	public void imageLoaded(Bitmap image, String url) {
		if (switcher != null 
				&& image != null && !image.isRecycled()) {
            BitmapDrawable d = new BitmapDrawable(image);
            switcher.setImageDrawable(d);
		}
	}

}
