package com.obvivex.video.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;

import com.obvivex.video.interfaces.ImageCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片与缩略图的异步加载：结果放入内存缓存，在主线程交给 ImageCallback；
 * 已缓存的直接返回。lock 暂停加载（如列表滑动时），unlock 继续，restore 继续并清空缓存。
 */
public class ThumbnailGenerator {

	private static ThumbnailGenerator instance;

	private final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private final Object pauseLock = new Object();
	private boolean paused;
	private int limitStart = 0;
	private int limitEnd = Integer.MAX_VALUE;

	public static synchronized ThumbnailGenerator getInstance() {
		if (instance == null) {
			instance = new ThumbnailGenerator();
		}
		return instance;
	}

	/** 解码参数：RGB_565，减半采样 */
	public static BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 2;
		return options;
	}

	public void lock() {
		synchronized (pauseLock) {
			paused = true;
		}
	}

	public void unlock() {
		synchronized (pauseLock) {
			paused = false;
			pauseLock.notifyAll();
		}
	}

	public void restore() {
		cache.evictAll();
		unlock();
	}

	/** 只加载 start..end 位置上的图片（列表可见的那几项） */
	public void setLoadLimit(int start, int end) {
		limitStart = start;
		limitEnd = end;
	}

	/** 释放缓存的图片 */
	public void recycle() {
		cache.evictAll();
	}

	/** 按位置加载远端图片的缩略图 */
	public Bitmap returnThumbImage(int pos, String url, ImageCallback callback) {
		return load(pos, url, true, () -> decodeUrl(url, getBitmapOption()), callback);
	}

	/** 按位置取远端视频的一帧作缩略图 */
	public Bitmap returnVideoImage(int pos, String url, ImageCallback callback) {
		return load(pos, url, true, () -> {
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			try {
				retriever.setDataSource(HttpConnector.serverUrl(url), new HashMap<String, String>());
				return retriever.getFrameAtTime();
			} finally {
				retriever.release();
			}
		}, callback);
	}

	/** 按位置加载网络图片 */
	public Bitmap returnImage(Integer position, String url, BitmapFactory.Options options, ImageCallback callback) {
		return load(url, true, () -> decodeUrl(url, options), callback);
	}

	/** 列表可见区 [start, end] 内第 position 项的图片 */
	public Bitmap returnImage(Context context, int position, int start, int end, String url,
			BitmapFactory.Options options, ImageCallback callback) {
		return returnImage(position, url, options, callback);
	}

	/** 加载网络或本地图片；cache 为 false 时不取也不存缓存 */
	public Bitmap returnBitMap(Context context, String id, String url, boolean cache, BitmapFactory.Options options,
			ImageCallback callback) {
		return load(url, cache, () -> decodeUrl(url, options), callback);
	}

	public Bitmap returnBitMap1(Context context, String id, String url, boolean cache, BitmapFactory.Options options,
			ImageCallback callback) {
		return returnBitMap(context, id, url, cache, options, callback);
	}

	/** 海报大图：按地址加载并缓存 */
	public Bitmap returnPosterBitmap(Context context, String url, BitmapFactory.Options options, ImageCallback callback) {
		return load(url, true, () -> decodeUrl(url, options), callback);
	}

	/** 滚动停下后取图：放行锁定期间等着的加载 */
	public void getImages() {
		unlock();
	}

	/** 本机图片的缩略图 */
	public Bitmap returnThumbImage(ContentResolver resolver, long id, int pos, String url, ImageCallback callback) {
		return load(url, true, () -> MediaStore.Images.Thumbnails.getThumbnail(resolver, id,
				MediaStore.Images.Thumbnails.MINI_KIND, getBitmapOption()), callback);
	}

	/** 本机视频的缩略图 */
	public Bitmap returnVideoImage(ContentResolver resolver, long id, int pos, String url, ImageCallback callback) {
		return load(url, true, () -> MediaStore.Video.Thumbnails.getThumbnail(resolver, id,
				MediaStore.Video.Thumbnails.MINI_KIND, getBitmapOption()), callback);
	}

	/** 图片地址的原图（用于切换显示） */
	public Bitmap returnSwitcherBitMap(String url, ImageCallback callback) {
		return load(url, true, () -> decodeUrl(url, null), callback);
	}

	/** 视频文件的一帧作缩略图 */
	public Bitmap returnVideoBitMap(Context context, String path, ImageCallback callback) {
		return load(path, true, () -> ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND),
				callback);
	}

	private interface Decoder {
		Bitmap decode() throws Exception;
	}

	private Bitmap load(String key, boolean useCache, Decoder decoder, ImageCallback callback) {
		return load(-1, key, useCache, decoder, callback);
	}

	private Bitmap load(final int pos, final String key, final boolean useCache, final Decoder decoder,
			final ImageCallback callback) {
		if (key == null || key.length() == 0) {
			return null;
		}
		if (useCache) {
			Bitmap cached = cache.get(key);
			if (cached != null && !cached.isRecycled()) {
				return cached;
			}
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (pauseLock) {
					while (paused) {
						try {
							pauseLock.wait();
						} catch (InterruptedException e) {
							return;
						}
					}
				}
				if (pos >= 0 && (pos < limitStart || pos > limitEnd)) {
					return;
				}
				Bitmap bitmap = null;
				try {
					bitmap = decoder.decode();
				} catch (Exception e) {
					bitmap = null;
				}
				if (bitmap != null && useCache) {
					cache.put(key, bitmap);
				}
				final Bitmap result = bitmap;
				if (callback != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.imageLoaded(result, key);
						}
					});
				}
			}
		});
		return null;
	}

	private static Bitmap decodeUrl(String url, BitmapFactory.Options options) throws Exception {
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			return BitmapFactory.decodeFile(url, options);
		}
		HttpURLConnection conn = HttpConnector.getHttpConnection(url);
		try {
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}
}
