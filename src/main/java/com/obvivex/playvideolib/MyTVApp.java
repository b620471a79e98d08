/*
 * Application class that records itself as the static instance when created and configures the
 * shared ImageLoader once. getApplication builds and initialises an instance by hand when none
 * exists yet.
 */
package com.obvivex.playvideolib;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class MyTVApp extends Application {
	private Context context;
	private static MyTVApp instance;

	private static void createInstance() {
		instance = new MyTVApp();
		instance.onCreate();
	}

	public static MyTVApp getApplication() {
		if (instance == null) {
			createInstance();
		}
		return instance;
	}

	/**
	 * Returns the instance as it stands, so it is null until onCreate has run.
	 */
	public static Context getContext() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		context = getContext();

		// Images load on two threads below normal priority, newest task first. The disk cache is
		// 50 MB (50 * 1024 * 1024 bytes) with MD5-named files, and only one size of each image is
		// kept in memory.
		ImageLoaderConfiguration cfg = new ImageLoaderConfiguration.Builder(this)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheSize(50 * 1024 * 1024)
				.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).threadPoolSize(2)
				.build();
		ImageLoader.getInstance().init(cfg);
	}
}
