package com.zaltatro.fanxing.core.common.bitmap;

import android.os.AsyncTask;

/**
 * 在后台执行缓存操作。代码：0 设置磁盘缓存过期时间，1 初始化磁盘缓存，2 清空内存缓存，3 清空磁盘缓存
 */
final class CacheTask extends AsyncTask<Object, Void, Void> {

	private final ImageWorker worker;

	CacheTask(ImageWorker worker) {
		this.worker = worker;
	}

	@Override
	protected Void doInBackground(Object... params) {
		CacheFragment cache = worker.getCacheFragment();
		if (cache == null) {
			return null;
		}
		switch (((Integer) params[0]).intValue()) {
		case 0:
			cache.setExpiry(((Number) params[1]).longValue());
			break;
		case 1:
			cache.initDiskCache();
			break;
		case 2:
			cache.clearMemory();
			break;
		case 3:
			cache.clearDisk();
			break;
		default:
			break;
		}
		return null;
	}
}
