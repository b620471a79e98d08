package com.zaltatro.fanxing.core.common.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 从网络加载图片（按显示尺寸缩小），带内存与磁盘缓存
 */
public class ImageLoader extends ImageWorker {

	private final int imageSize;

	public ImageLoader(Context context, int imageSize) {
		super(context);
		this.imageSize = imageSize;
	}

	public final void addImageCache(FragmentManager fm, ImageCacheParams cacheParams) {
		initCache(fm, cacheParams);
	}

	/** 早于expiry的磁盘缓存不再使用 */
	public final void setCacheExpiry(long expiry) {
		setTaskDelay(expiry);
	}

	public final void display(String url, ImageView imageView) {
		loadImage(url, imageView);
	}

	@Override
	public final void flushCache() {
		super.flushCache();
	}

	@Override
	public final void closeCache() {
		super.closeCache();
	}

	@Override
	protected Bitmap decode(Object data) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(String.valueOf(data)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			in.close();
			byte[] bytes = out.toByteArray();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
			int sample = 1;
			while (imageSize > 0 && options.outWidth / (sample * 2) >= imageSize) {
				sample *= 2;
			}
			options.inSampleSize = sample;
			options.inJustDecodeBounds = false;
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		} catch (Throwable e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
