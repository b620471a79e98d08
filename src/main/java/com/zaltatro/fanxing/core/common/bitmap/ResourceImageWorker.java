/*
 * ImageWorker that treats the load key as a drawable resource id and decodes it downsampled toward
 * a square target size set at construction. Each sampled decoder first reads only the bounds, then
 * picks a power-of-two inSampleSize, then decodes for real. An OutOfMemoryError during the real
 * decode yields null. The static file and file-descriptor variants follow the same steps for
 * callers holding those sources.
 */
package com.zaltatro.fanxing.core.common.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zaltatro.fanxing.core.common.base.AppUtils;

import java.io.FileDescriptor;

public class ResourceImageWorker extends ImageWorker {
	protected int reqHeight;
	protected int reqWidth;
	 
	public ResourceImageWorker(Context context, int imageSize) {
		super(context);  
		reqWidth = imageSize;
		reqHeight = imageSize;
	}
  
	// 压缩图片
	private static int calculateInSampleSize(BitmapFactory.Options options,
	int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// When both dimensions already fit, the sample size stays 1.
		if (height > reqHeight || width > reqWidth ) {  
			int halfHeight = height / 2;
			int halfWidth = width / 2;

			// Doubles while both halves, divided by the current size, still exceed the target.
			// Example: 2000x1500 with target 200 gives halves 1000x750, then steps 1→2→4, and
			// stops when 750/4=187 is no longer above 200.
			while ((halfHeight / inSampleSize) > reqHeight
			&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}

			// Then keeps halving until the pixel count is at most twice the target area.
			// Continuing the example: 3000000/4=750000 is over 80000, so it goes 375000 (8),
			// 187500 (16), 93750 (32), 46875 (64), and the final size is 64.
			long totalPixels = width * height / inSampleSize;
			final int reqnum = reqWidth * reqHeight;
			final long totalReqPixelsSize = reqnum * 2;

			while (totalPixels > totalReqPixelsSize) {
				totalPixels /= 2;
				inSampleSize *= 2;   
			}
		}
		return inSampleSize;
	}

	////压缩图片
	private static Bitmap decodeResourceSampled(Resources res, int resId,
	final int reqWidth, final int reqHeight, CacheFragment cf) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Bounds-only pass fills outWidth and outHeight without allocating pixel memory.
		BitmapFactory.decodeResource(res, resId, options); 
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);  
		if (AppUtils.isHoneycombOrLater()) {
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = null;
		try{
			bitmap = BitmapFactory.decodeResource(res, resId, options);
		}catch(OutOfMemoryError  e){ 
			e.printStackTrace();
		}
		return bitmap;
	}

	////压缩图片
	public static Bitmap decodeFileDescriptorSampled(FileDescriptor fd,
	int reqWidth, int reqHeight, CacheFragment cf) {
		Bitmap bitmap = null;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true; 
		BitmapFactory.decodeFileDescriptor(fd, null, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		if (AppUtils.isHoneycombOrLater()) { 
		} 
		try{
			bitmap =  BitmapFactory.decodeFileDescriptor(fd, null, options);
		}catch(OutOfMemoryError  e){ 
			e.printStackTrace();
		}
		return bitmap;
	}

		////压缩图片
	public static Bitmap decodeFileSampled(String fd,
	int reqWidth, int reqHeight, CacheFragment cf) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true; 
		BitmapFactory.decodeFile(fd, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight); 
		
		if (AppUtils.isHoneycombOrLater()) { 
			}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = null;
		try{
			bitmap = BitmapFactory.decodeFile(fd, options);
		}catch(OutOfMemoryError  e){ 
			e.printStackTrace();
		}
		return bitmap;
	}
 
	@Override
	protected Bitmap decode(Object data) { 
		// The data must be an integer resource id in text form; anything else makes parseInt throw
		// NumberFormatException.
		int id = Integer.parseInt(String.valueOf(data));
 
		return decodeResourceSampled(resources, id,  reqWidth, reqHeight, getCacheFragment());
	}
}
