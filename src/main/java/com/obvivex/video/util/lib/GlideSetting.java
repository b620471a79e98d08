package com.obvivex.video.util.lib;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

public class GlideSetting implements GlideModule {

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		MemorySizeCalculator calculator = new MemorySizeCalculator(context);
		int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
		int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

		int customMemoryCacheSize   = (int) (defaultMemoryCacheSize * 1.2);
		int customBitmapPoolSize    = (int) (defaultBitmapPoolSize * 1.2);

		builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize))
				.setBitmapPool(new LruBitmapPool(customBitmapPoolSize))
				.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context,1024*1024*1024));
	}

	@Override
	public void registerComponents(Context arg0, Glide arg1) {
	}

}
