package com.zaltatro.fanxing.core.common.bitmap;

import android.content.Context;

import java.io.File;

/**
 * 图片缓存参数：内存缓存大小（KB）与磁盘缓存目录
 */
public final class ImageCacheParams {
	public int memCacheSize = 5 * 1024;
	public File diskCacheDir;

	public ImageCacheParams(Context context, String uniqueName) {
		diskCacheDir = new File(context.getCacheDir(), uniqueName);
	}
}
