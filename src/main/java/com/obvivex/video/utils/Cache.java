/*
 * Keeps bitmaps keyed by URL behind soft references, plus a list of URLs ordered from least to
 * most recently used. putToCache trims once the list holds more than 100 URLs, recycling any
 * bitmap still reachable, then records and stores the new one. A hit in getBitmapAndUpdateUrlList
 * moves its URL to the end of the list. Evicted bitmaps are recycled, so a holder still using one
 * finds it recycled.
 */
package com.obvivex.video.utils;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class Cache {
    
    private static final int MAX_SIZE = 100;
    
    private static volatile HashMap<String, SoftReference<Bitmap>> bitmapCache = new LinkedHashMap<String, SoftReference<Bitmap>>();
    private static volatile LinkedList<String> urlList = new LinkedList<String>();

    
    private static void trimCache() {
		int cacheSize = urlList.size();
		if ( cacheSize > MAX_SIZE ) {
			for(int i=0 ; i < cacheSize - MAX_SIZE + 20 ; i++) {
				String oldestUrl = pollOldestUrl();
				Bitmap bitmap = null;
				SoftReference<Bitmap> ref = bitmapCache.get(oldestUrl);
				if ( ref != null ) {
					bitmap = ref.get();
				}
				removeBitmap(oldestUrl);
				if ( bitmap != null ) {
					if ( !bitmap.isRecycled() ) {
						bitmap.recycle();
					}
					bitmap = null;
				}
			}
			
			System.gc();
		}
	}

	private static synchronized void removeBitmap(String imageUrl) {
		bitmapCache.remove(imageUrl);
	}
	
	private static synchronized void storeBitmap(String imageUrl, Bitmap bitmap) {
		bitmapCache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
	}

	//移除缓存中最近没有使用的图片资源
	private static void evictOldest() {
		String imgUrl = pollOldestUrl();
		Bitmap bitmap = null;
		SoftReference<Bitmap> ref = bitmapCache.get(imgUrl);
		if ( ref != null ) {
			bitmap = ref.get();
		}
		removeBitmap(imgUrl);
		if ( bitmap != null ) {
			if ( !bitmap.isRecycled() ) {
				bitmap.recycle();
			}
			bitmap = null;
		}
	}

	private static void markRecentlyUsed(String url) {
		synchronized ( Cache.class ) {//把最近使用的图片存放到集合的末位
			// contains and remove scan the linked list, so each hit costs time proportional to the
			// number of cached URLs.
			if ( urlList.contains(url) ) {
				urlList.remove(url);
			}
			urlList.addLast(url);
		}
	}

	private static synchronized String pollOldestUrl() {
		return urlList.removeFirst();
	}
	
	public static void clear(){
		synchronized (Cache.class) {
			bitmapCache.clear();
			urlList.clear();
		}
	}
	
	public static Bitmap getBitmapAndUpdateUrlList(String imageUrl) {
		Bitmap bmp = null;
		SoftReference<Bitmap> ref = bitmapCache.get(imageUrl);
		// A bitmap already recycled elsewhere counts as a miss, and its URL keeps its place in the
		// list.
		if ((ref != null) && ((bmp = ref.get()) != null)) {
			if ( !bmp.isRecycled() ) {
				markRecentlyUsed(imageUrl);
			} else {
				bmp = null;
			}
		}
		return bmp;
	}
	
	public static void putToCache(String imageUrl, Bitmap bitmap) {
		int cacheSize = urlList.size();
		if ( cacheSize > MAX_SIZE ) {
			// Removes size - 100 + 20 URLs. For example, 101 URLs give 21 removals, leaving 80
			// before the new entry is added.
			for(int i = 0 ; i < cacheSize - MAX_SIZE + 20 ; i++) {
				String oldestUrl = pollOldestUrl();
				Bitmap b = null;
				SoftReference<Bitmap> ref = bitmapCache.get(oldestUrl);
				if ( ref != null ) {
					b = ref.get();
				}
				removeBitmap(oldestUrl);
				if ( b != null ) {
					if ( !b.isRecycled() ) {
						b.recycle();
					}
					b = null;
				}
			}
			
			System.gc();
		}
		// Marking before storing means a repeated put moves the URL to the end and replaces the
		// old reference without recycling the old bitmap.
		markRecentlyUsed(imageUrl);
		storeBitmap(imageUrl, bitmap);
	}

}
