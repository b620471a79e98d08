/*
 * Singleton that loads remote images into ImageViews through the shared ImageLoaderManager.
 * Creating it starts CacheInitTask, and most display methods do nothing until that sets
 * initialized. Each request binds the view's hash code to its URL in viewUrls. Callbacks apply
 * bitmaps through setBitmapIfCurrent, so a view rebound to another URL ignores late responses. The
 * rounded variants use fetch with an MD5 key prefixed by the variant name, keeping renderings of
 * one URL apart.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.zaltatro.fanxing.core.common.base.AppUtils;

import java.util.Hashtable;

public final class ImageManager {
	
	Context context = null;
	static int minCacheSize = 1024*1024*2;//缓存默认最小为2M
	static int maxCacheSize = 1024*1024*20;//缓存最大为20M
	private static ImageManager instance = null;
	static CompressFormat compressFormat = CompressFormat.PNG;
	static int compressQuality = 100;
	boolean initialized = false;
	/**
	 * Latest URL per view, keyed by the view's hash code; each new bind overwrites the previous
	 * one.
	 */
	Hashtable<Integer, String> viewUrls = new Hashtable<Integer, String>();
	
	private ImageManager(Context context) {
		if (context != null) {
			// Holds the application context instead of the caller's, so the singleton does not
			// keep an Activity alive.
			this.context = context.getApplicationContext();
			if (this.context != null) {
				CacheInitTask task = new CacheInitTask(this);
				task.execute(new Void[0]);
			}
		}
	}
	
	public static ImageManager getInstance(Context context) {
		// Before the first instance exists, a null context returns null.
		if (instance == null && context != null) {
			instance = new ImageManager(context);
		}
		return instance;
	}
	
	public static String toFullUrl(String url) {
		String fanxingUrl = url;
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			fanxingUrl = "http://" + System.getProperty("fanxing.host", "img.example") + url;
		}
		return fanxingUrl;
	}
	
	public static void flush() {
	}
	
	private void bindUrl(ImageView imageView, String url) {
		if (imageView == null || TextUtils.isEmpty(url)) {
			return;
		}
		int id = imageView.hashCode();
		viewUrls.put(id, url);
	}

	void loadAndProcess(ImageView imageView, String url, int loadFailedImage, int width, int height, String key) {
		bindUrl(imageView, url);
		ImageLoaderManager.getInstance().load(url, width, height, 
				new ImageViewListener(this, loadFailedImage, imageView, url, key));
	}

	//仅当视图仍绑定该地址时才设置图片
	void setBitmapIfCurrent(ImageView imageView, String url, Bitmap bitmap) {
		if (imageView != null && !TextUtils.isEmpty(url) && bitmap != null) {
			int id = imageView.hashCode();
			if (url.equals(viewUrls.get(id))) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	boolean isTagCurrent(ImageView imageView, String url) {
		ImageTag tag = (ImageTag) imageView.getTag();
		// A view with no tag counts as current; otherwise its tag URL must be non-empty and equal
		// to url.
		return tag == null ? true : !TextUtils.isEmpty(tag.url) && tag.url.equals(url);
	}
	
	public final void displayRounded(ImageView imageView, String url, int placeholder, int loadFailedImage, int width, int height) {
		if (imageView == null || TextUtils.isEmpty(url)) { return; }
		if (placeholder != 0) {
			imageView.setImageResource(placeholder);
		}
		// Before initialization only the placeholder is shown, and the request is dropped rather
		// than queued.
		if (initialized) {
			String fullUrl = toFullUrl(url);
			// The MD5 hex of "RoundedImage-" plus the full URL, so this fetch key differs from the
			// bordered variant's.
			String key = AppUtils.md5Hex(("RoundedImage-" + fullUrl).getBytes());
			bindUrl(imageView, fullUrl);
			ImageLoaderManager.getInstance().fetch(key, 
					new ImageViewTarget(this, imageView, fullUrl, width, height, loadFailedImage, key));
		}
	}
	
	public final void displayWithListener(ImageView imageView, String url, int placeholder, int loadFailedImage, int width, int height, Completion listener) {
		if (imageView == null || TextUtils.isEmpty(url)) { return; }
		if (placeholder != 0) {
			imageView.setImageResource(placeholder);
		}
		if (initialized) {
			String fullUrl = toFullUrl(url);
			bindUrl(imageView, fullUrl);
			ImageLoaderManager.getInstance().load(fullUrl, 
					width, height, 
					new ImageLoadListener(this, loadFailedImage, imageView, listener, fullUrl));
		}
	}

	/**
	 * Uses url as given, without toFullUrl, and does not check initialized.
	 */
	public final void displayWithTag(ImageView imageView, String url, int placeholder, int loadFailedImage, int width, int height, String eventId) {
		bindUrl(imageView, url);
		ImageLoaderManager.getInstance().load(url, width, height, 
				new ResizingImageListener(this, url, eventId, imageView, placeholder, loadFailedImage));
	}
	
	public final void preload(String url, ImageListener listener) {
		if (initialized) {
			String fullUrl = toFullUrl(url);
			ImageLoaderManager.getInstance().load(fullUrl, 320, 480, listener);
		}
	}
	
	public final void displayRoundedBorder(ImageView imageView, String url, int placeholder, int loadFailedImage, int width, int height) {
		if (imageView == null || TextUtils.isEmpty(url) || !initialized) { return; }
		String fullUrl = toFullUrl(url);
		String key = AppUtils.md5Hex(("RoundedBorderImage-" + fullUrl).getBytes());
		bindUrl(imageView, fullUrl);
		ImageLoaderManager.getInstance().fetch(key, 
				new SizedImageTarget(this, imageView,  fullUrl, 
						placeholder, loadFailedImage, 320, 480, key));
	}

}
