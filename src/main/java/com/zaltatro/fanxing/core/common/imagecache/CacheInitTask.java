/*
 * Background setup for ImageManager. It sizes the memory cache from the app's memory class,
 * initializes the shared ImageLoaderManager, and then sets manager.initialized, which the display
 * methods check before loading.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

final class CacheInitTask extends AsyncTask<Void, Void, Void> {

	private ImageManager manager;

	CacheInitTask(ImageManager manager) {
		this.manager = manager;
	}
 
	@Override
	protected final Void doInBackground(Void[] params) {
		ActivityManager activityManager = (ActivityManager) manager.context.getSystemService(Context.ACTIVITY_SERVICE); 
		
		// The memory class is in megabytes; the two shifts convert it to bytes and the division
		// takes an eighth. Example: 64 MB gives 67108864/8 = 8 MB, floored at minCacheSize (2 MB).
		int cacheSize = (activityManager.getMemoryClass() << 10 << 10) / 8;
		
		if (cacheSize <= ImageManager.minCacheSize) {
			cacheSize = ImageManager.minCacheSize;
		}
		
		ImageLoaderManager.getInstance().init(manager.context, manager.context.getPackageCodePath(), 
				cacheSize, ImageManager.maxCacheSize, ImageManager.compressFormat, 
				ImageManager.compressQuality, 3);
		manager.initialized = true;
		return null;
	}
	
}
