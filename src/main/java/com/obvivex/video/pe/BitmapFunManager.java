/*
 * Wraps two image fetcher libraries behind static methods that take the fetcher as Object and pick
 * one library by the OLD_VERSION flag. Callers must pass a fetcher of the type that matches the
 * flag's current value, or the casts throw ClassCastException. initBitmapLoading builds a fetcher
 * with a cache under the thumbs directory, and the activity lifecycle methods pause, resume and
 * close it. cleanCacheStartApp compares a timestamp stored in shared preferences with the current
 * time and calls cleanCache at most about once a day. The new-library branch of cleanCache writes
 * the clean time back.
 */
package com.obvivex.video.pe;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.example.android.bitmapfun.provider.Images;
import com.example.android.bitmapfun.util.DiskLruCache;
import com.example.android.bitmapfun.util.ImageCache;
import com.example.android.bitmapfun.util.ImageFetcher;
import com.example.android.bitmapfun.util.Utils;
import com.example.android.newbitmapfun.util.ImageCacheN;
import com.example.android.newbitmapfun.util.ImageFetcherN;
import com.example.android.newbitmapfun.util.UtilsN;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapFunManager {
	
	private static final String imageCacheDir = "thumbs";
	
	/**
	 * Every method below branches on this value, so a fetcher created under one value must be
	 * handled while the flag still has that value.
	 */
	public static boolean OLD_VERSION = false;
	
	/**
	 * This preference key holds the last clean time as a decimal string of epoch milliseconds.
	 */
	private static final String cleanImageDayKey = "cleanImageDay";
	
	/**
	 * 毫秒数换算为天数
	 */
	private static long millisToDays(long millis) {
		// Integer division truncates. For example, 86,400,000 ms gives 1,440 minutes, then 24
		// hours, then 1 day, while 86,399,999 ms gives 0.
		return millis/(1000 * 60)/60/24;
	}

	/**
	 * Activity 关闭
	 * @param imageFetcher
	 */
	public static void activityDestory(Object imageFetcher){
		// Only the new library gets a close step here. With the old library this call does
		// nothing.
		if(!OLD_VERSION)
			((ImageFetcherN)imageFetcher).closeCache();
	}
	
	public static void activityPause(Object imageFetcher){
		if(OLD_VERSION){
			((ImageFetcher)imageFetcher).setExitTasksEarly(true);
		}else{
			((ImageFetcherN)imageFetcher).setPauseWork(false);
			((ImageFetcherN)imageFetcher).setExitTasksEarly(true);
			((ImageFetcherN) imageFetcher).flushCache();
		}
	}
	
	public static void activityResume(Object imageFetcher){
		if(OLD_VERSION){
			((ImageFetcher)imageFetcher).setExitTasksEarly(false);
		}else{
			((ImageFetcherN)imageFetcher).setExitTasksEarly(false);
		}
	}
	
	/**
	 * 清除缓存
	 * @param context
	 */
	public static void cleanCache(Context context){
		Object imageFetcher = initBitmapLoading(context, R.drawable.ic_video_thumbnail_default);
		if(OLD_VERSION){
			ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(imageCacheDir);
			// The memory cache gets a sixth of the app's memory class in bytes. For example, a 48
			// MB class gives 1024*1024*48/6 = 8,388,608 bytes.
			cacheParams.memCacheSize = 1024 * 1024 * Utils.getMemoryClass(context) / 6;
			imageFetcher = new ImageFetcher(context, 100);
			((ImageFetcher)imageFetcher).setAdapter(Images.imageWorkerUrlsAdapter);
			((ImageFetcher)imageFetcher).setImageCache(ImageCache.findOrCreateCache((Activity)context, cacheParams, null));
			((ImageFetcher)imageFetcher).setImageFadeIn(false);
			((ImageFetcher)imageFetcher).getImageCache().clearCaches();
			// This also empties the separate disk cache named "http", in addition to the thumbs
			// cache cleared above.
			DiskLruCache.clearCache(context, "http");
		}else{
			ImageCacheN.ImageCacheParams cacheParams = new ImageCacheN.ImageCacheParams(context,imageCacheDir);
			cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of app memory
			imageFetcher = new ImageFetcherN(context, 100); 
			((ImageFetcherN)imageFetcher).addImageCache(((Activity)context),cacheParams);
			((ImageFetcherN) imageFetcher).clearCache();
			// Storing the clean time makes cleanCacheStartApp wait another full day. Only this
			// branch stores it.
			GetInfoFromServer.setSharedPreferences(context, cleanImageDayKey, String.valueOf(getTimestamp()));
		}
	}
	
	/**
	 * 启动APP时清除Image缓存
	 * @param context
	 */
	public static void cleanCacheStartApp(Context context) {
		// If nothing is stored yet or the value is not a number, the current time is stored and
		// the clean is skipped. A stored time less than a whole day old also skips the clean.
		String oldTimestamp=GetInfoFromServer.getSharedPreferences(context, cleanImageDayKey);
		long nowTimestamp= getTimestamp();
		try {
			// A later stored time gives a negative difference, which also counts as under a day
			// and skips the clean. For example, stored 1,000,000 and now 90,000,000 gives
			// 89,000,000 ms, which is 1 day, so the clean runs.
			if (millisToDays(nowTimestamp - Long.parseLong(oldTimestamp)) < 1)
				return;
		} catch (NumberFormatException e) {
			GetInfoFromServer.setSharedPreferences(context, cleanImageDayKey, String.valueOf(nowTimestamp));
			return;
		}
		BitmapFunManager.cleanCache(context);
	}

	/**
	 * 该java文件全部使用到的
	 * @return
	 */
	public static long getTimestamp() {
		long regTimestamp = 0L;
		// The current time is formatted to whole seconds and parsed back. The result is therefore
		// the current epoch time with milliseconds dropped, such as ...750 becoming ...000.
		SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			String nowTime = sdr.format(new Date());

			sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				Date date = sdr.parse(nowTime);
				regTimestamp = date.getTime();

			} catch (ParseException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If the parse fails, the result is 0.
		return regTimestamp;
	}
	
	/**
	 * 初始化图片下载
	 * @param context
	 * @param defaultResId
	 * @return
	 */
	public static Object initBitmapLoading(Context context, int defaultResId){
		// The static return type is Object because the concrete class depends on the flag.
		return OLD_VERSION ? initImageFetch(context,defaultResId):initImageFetchNew(context, defaultResId);
	}
	
	public static ImageFetcher initImageFetch(Context context, int defaultResId){
		ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(imageCacheDir);
		cacheParams.memCacheSize = 1024 * 1024 * Utils.getMemoryClass(context) / 6;
		ImageFetcher mImageFetcher = new ImageFetcher(context, 0);
		mImageFetcher.setAdapter(Images.imageWorkerUrlsAdapter);
		mImageFetcher.setLoadingImage(defaultResId);
		// The context is cast to Activity, so passing any other Context throws ClassCastException.
		// The same holds for addImageCache below.
		mImageFetcher.setImageCache(ImageCache.findOrCreateCache((Activity)context, cacheParams, null));
		mImageFetcher.setImageFadeIn(false);
		return mImageFetcher;
	}
	
	public static ImageFetcherN initImageFetchNew(Context context, int defaultResId){
		ImageCacheN.ImageCacheParams cacheParams = new ImageCacheN.ImageCacheParams(context,imageCacheDir);
		cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of app memory
		ImageFetcherN mImageFetcher = new ImageFetcherN(context, 100); 
		mImageFetcher.setLoadingImage(defaultResId);
		mImageFetcher.addImageCache(((Activity)context),cacheParams);
		return mImageFetcher;
	}
	
	/**
	 * 将图片展示到图片控件
	 * @param imageFetcher
	 * @param imageView
	 * @param url
	 */
	public static void loadingImage(Object imageFetcher,ImageView imageView,String url){
		if(OLD_VERSION)
			((ImageFetcher)imageFetcher).loadImage(url, imageView);
		else
			((ImageFetcherN)imageFetcher).loadImage(url, imageView);
	}
	
	/**
	 * 设置是否暂停图片下载
	 * @param imageFetcher
	 * @param poolWork
	 */
	public static void pauseWork(Object imageFetcher,boolean poolWork){
		if(!OLD_VERSION){
			if(poolWork){
				// A pause is applied only before Honeycomb, while a resume request always clears
				// the pause. With the old library both do nothing.
				if(!UtilsN.hasHoneycomb()){
        			((ImageFetcherN)imageFetcher).setPauseWork(true);
        		}
			}else{
				((ImageFetcherN)imageFetcher).setPauseWork(false);
			}
		}
	}
	
}
