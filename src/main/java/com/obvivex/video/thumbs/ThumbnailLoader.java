package com.obvivex.video.thumbs;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.obvivex.video.activity.BaseMainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes pictures scaled down to the size they are shown at: resources at once, files from the
 * phone's storage in the background, kept in a memory cache by path.
 */
public class ThumbnailLoader {

	private static final ThumbnailLoader INSTANCE = new ThumbnailLoader();

	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount() / 1024;
		}
	};
	private final ExecutorService pool = Executors.newFixedThreadPool(2);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private ThumbnailLoader() {
	}

	public static ThumbnailLoader getInstance() {
		return INSTANCE;
	}

	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
		return BaseMainActivity.decodeSampledBitmapFromResource(res, resId, reqWidth, reqHeight);
	}

	/**
	 * Returns the cached bitmap of path, or null while it is decoded in the background; listener
	 * then gets it on the main thread.
	 */
	public Bitmap loadNativeImage(final String path, final Point size, final OnImageLoadListener listener) {
		Bitmap cached = cache.get(path);
		if (cached != null) {
			return cached;
		}
		pool.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decodeFile(path, size);
				if (bitmap != null) {
					cache.put(path, bitmap);
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						listener.onImageLoader(bitmap, path);
					}
				});
			}
		});
		return null;
	}

	private static Bitmap decodeFile(String path, Point size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = size == null ? 1
				: BaseMainActivity.calculateInSampleSize(options, size.x, size.y);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
