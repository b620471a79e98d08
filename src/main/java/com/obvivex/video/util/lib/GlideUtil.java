package com.obvivex.video.util.lib;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

public class GlideUtil implements GlideModule{

	public static void clearAllDiskUrl(Context context) {
		Glide.get(context).clearDiskCache();
	}

	public static void clearAllMemoryUrl(Context context) {
		Glide.get(context).clearMemory();
	}

	public static void setDisplayImager(Context context, int loadingResourceID, ImageView imageView, String imgURL) {
		if (!TextUtils.isEmpty(imgURL)) {
			Glide.with(context).load(imgURL)
					.placeholder(loadingResourceID).crossFade()
					.centerCrop()
					.error(loadingResourceID).into(imageView);
		}
	}
	
	public static void setRouteDisplayImager(Context context, int loadingResourceID, ImageView imageView, String imgURL) {
		Glide.with(context).load(imgURL)
		.asBitmap()
		.placeholder(loadingResourceID)
		.centerCrop().into(new ImageViewBitmapTarget(imageView));
	}
	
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
