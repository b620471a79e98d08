package com.zaltatro.fanxing.core.common.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * 旧系统上缓存位图所用的Drawable
 */
final class RecycledDrawable extends BitmapDrawable {

	RecycledDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}
}
