package com.zaltatro.fanxing.core.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.LruCache;

import com.zaltatro.fanxing.core.common.base.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 保留在FragmentManager中的图片缓存：内存LRU缓存加磁盘文件缓存，配置变化时不丢失
 */
public final class CacheFragment extends Fragment {

	private static final String TAG = "ImageCacheFragment";

	private ImageCacheParams params;
	private LruCache<String, BitmapDrawable> memCache;
	private long expiry = 0;

	static CacheFragment findOrCreate(FragmentManager fm, ImageCacheParams params) {
		CacheFragment fragment = (CacheFragment) fm.findFragmentByTag(TAG);
		if (fragment == null) {
			fragment = new CacheFragment();
			fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
		}
		if (fragment.params == null) {
			fragment.params = params;
			fragment.setCacheSize(params.memCacheSize);
		}
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	/** 内存缓存大小，单位KB */
	final synchronized void setCacheSize(long cacheSize) {
		memCache = new LruCache<String, BitmapDrawable>((int) Math.max(1, cacheSize)) {
			@Override
			protected int sizeOf(String key, BitmapDrawable value) {
				Bitmap bitmap = value.getBitmap();
				int kb = bitmap == null ? 1 : bitmap.getRowBytes() * bitmap.getHeight() / 1024;
				return kb == 0 ? 1 : kb;
			}
		};
	}

	/** 早于此时间写入的磁盘缓存视为过期 */
	final void setExpiry(long time) {
		expiry = time;
	}

	final synchronized void initDiskCache() {
		if (params != null && params.diskCacheDir != null) {
			params.diskCacheDir.mkdirs();
		}
	}

	private File diskFile(String key) {
		if (params == null || params.diskCacheDir == null) {
			return null;
		}
		return new File(params.diskCacheDir, AppUtils.md5Hex(key.getBytes()));
	}

	final synchronized BitmapDrawable getBitmapFromMemCache(String key) {
		return memCache == null ? null : memCache.get(key);
	}

	final Bitmap getBitmapFromDiskCache(String key) {
		File file = diskFile(key);
		if (file == null || !file.exists() || file.lastModified() < expiry) {
			return null;
		}
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}

	final void addBitmapToCache(String key, BitmapDrawable drawable) {
		synchronized (this) {
			if (memCache != null && memCache.get(key) == null) {
				memCache.put(key, drawable);
			}
		}
		File file = diskFile(key);
		if (file != null && !file.exists() && drawable.getBitmap() != null) {
			FileOutputStream out = null;
			try {
				file.getParentFile().mkdirs();
				out = new FileOutputStream(file);
				drawable.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
			} catch (Exception e) {
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (Exception e) {
					}
				}
			}
		}
	}

	final synchronized void clearMemory() {
		if (memCache != null) {
			memCache.evictAll();
		}
	}

	final synchronized void clear() {
		clearMemory();
		clearDisk();
	}

	final synchronized void clearDisk() {
		File[] files = (params == null || params.diskCacheDir == null) ? null : params.diskCacheDir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	final void flush() {
	}

	final void close() {
	}
}
