/*
 * Loads one image for an ImageView on a background thread. It waits while the worker is paused,
 * tries the disk cache, and falls back to the worker's decode on a miss. It then caches the result
 * and sets it on the view if the view still points to this task. The view is held weakly and
 * rechecked through getAttachedImageView before each costly step, so a view rebound to another
 * image never receives this result. onCancelled wakes paused tasks so they can leave their wait.
 */
package com.zaltatro.fanxing.core.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.zaltatro.fanxing.core.common.base.AppUtils;

import java.lang.ref.WeakReference;

//内部异步处理图片的类
final class BitmapWorkerTask extends BitmapTask { 
	/**
	 * Key of this load; loadImage compares it with a new request to decide whether this task can
	 * keep running.
	 */
	Object data;
	private ImageWorker imageWorker;
	private final WeakReference<ImageView> imageViewReference; 

	public BitmapWorkerTask(ImageWorker imageWorker, Object data, ImageView imageView) {
		this.imageWorker = imageWorker;
		this.data = data;
		imageViewReference = new WeakReference<ImageView>(imageView); 
	}

	private BitmapDrawable processBitmap() { 
		final String dataString = String.valueOf(data); 
			Bitmap bitmap = null;
			BitmapDrawable drawable = null;

			// Blocks until setPauseWork(false) or a cancellation calls notifyAll. The while
			// rechecks the condition after each wake, and an interrupt just loops back into the
			// wait.
			synchronized (imageWorker.pauseWorkLock) {
				while (imageWorker.pauseWork && !isCancelled()) {
					try {
						imageWorker.pauseWorkLock.wait();
					} catch (InterruptedException e) {}
				}
			}

			// Disk lookup is skipped once the task is cancelled, the view has moved to another
			// task, or exitTasksEarly is set.
			if (imageWorker. cacheFragment != null  && !isCancelled() && getAttachedImageView() != null && !imageWorker. exitTasksEarly) {
					bitmap = imageWorker. cacheFragment.getBitmapFromDiskCache(dataString);
			} 
 
			// Decodes only on a disk miss, under the same three guards, so abandoned work costs no
			// decode.
			if (bitmap == null && !isCancelled() && getAttachedImageView() != null && !imageWorker. exitTasksEarly) {
				bitmap = imageWorker. decode(data); 
			}
			 

			if (bitmap != null) {
				if (AppUtils.isHoneycombOrLater()) { 
					drawable = new BitmapDrawable(imageWorker.resources, bitmap);
				} else { 
					drawable = new RecycledDrawable(imageWorker.resources, bitmap);
				} 

				// Stored under String.valueOf(data), the same key loadImage uses for its memory
				// lookup, so the next request for this data is a memory hit.
				if (imageWorker. cacheFragment != null) {
					imageWorker. cacheFragment.addBitmapToCache(	dataString,drawable);
				}
			}

			return drawable;
	}

	@Override
	protected final Object doInBackground(Object[] params) { 
		return processBitmap(); 
	}

	@Override
	protected final void onPostExecute(Object object) { 
		BitmapDrawable value = (BitmapDrawable) object;
		// A result from a cancelled or exiting task is dropped, leaving the placeholder in place.
		if (isCancelled() || imageWorker.exitTasksEarly) { 
			value = null;
		}

		final ImageView imageView = getAttachedImageView();
		if (value != null && imageView != null ) {  
			// 使用渐变效果来显示图片
			
			if (imageWorker.fadeIn) {
				// Fades from transparent to the image over 200 ms. The loading bitmap is set as
				// background so something shows under the transparent start.
				final TransitionDrawable td =new TransitionDrawable(new Drawable[] {new ColorDrawable(android.R.color.transparent),value }); 
				imageView.setBackgroundDrawable(new BitmapDrawable(imageWorker.resources,imageWorker.loadingBitmap));
				imageView.setImageDrawable(td);
				td.startTransition(200);
			} else {
				imageView.setImageDrawable(value);
			}
		}  
	}

	private ImageView getAttachedImageView() {
		final ImageView imageView = imageViewReference.get();
		// The view counts as attached only while its drawable is an AsyncDrawable naming this
		// task. Once loadImage starts a new task for the view, this returns null.
		final BitmapWorkerTask bitmapWorkerTask = ImageWorker.getBitmapWorkerTask(imageView);

		if (this == bitmapWorkerTask) {
			return imageView;
		}

		return null;
	}

	@Override
	protected final void onCancelled(Object object) {
		super.onCancelled((BitmapDrawable) object);
		// Wakes every task waiting on the pause lock, so this cancelled task leaves its wait loop
		// instead of blocking.
		synchronized (imageWorker.pauseWorkLock) {
			imageWorker.pauseWorkLock.notifyAll();
		}
	}
	 
}
