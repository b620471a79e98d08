/*
 * Shows a placeholder bitmap in an ImageView while keeping a weak link to the task loading the
 * real image, so loadImage can find that task from the view.
 */
package com.zaltatro.fanxing.core.common.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

//专门用来处理图片的Drawable对象
final class AsyncDrawable extends BitmapDrawable {
	/**
	 * The link is weak, so a finished task can be collected while the view still shows this
	 * drawable; getTask then returns null.
	 */
	private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

	public AsyncDrawable(Resources res, Bitmap bitmap,
	BitmapWorkerTask bitmapWorkerTask) {
		super(res, bitmap);
		bitmapWorkerTaskReference =
		new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
	}

	public final BitmapWorkerTask getTask() {
		return bitmapWorkerTaskReference.get();
	}
}
