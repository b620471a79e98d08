/*
 * Volley ImageCache backed by a DiskLruCache in a subfolder of the app cache directory, keyed by
 * the MD5 hex of the image key. Writes compress the bitmap into value 0 using the chosen format
 * and quality. Reads measure the stored image, pick a power-of-two sample that brings it under
 * 320x480, and decode, retrying coarser on OutOfMemoryError. If opening fails, diskCache stays
 * null and both methods do nothing.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;

import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.jakewharton.disklrucache.DiskLruCache;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.util.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DiskImageCache implements ImageCache {

    private final String tag = getClass().getSimpleName();
    private DiskLruCache diskCache;
    private CompressFormat compressFormat = CompressFormat.JPEG;
    private int quality = 70;
    private static int bufferSize = 8192;
    
    public DiskImageCache(Context context, String uniqueName, int diskCacheSize, 
            CompressFormat compressFormat, int quality) {
        try {  
            String path = context.getCacheDir().getPath();
            File cacheDir = new File(path + File.separator + uniqueName);
            // Version 1, one value per entry; every read and write uses index 0.
            diskCache = DiskLruCache.open(cacheDir, 1, 1, diskCacheSize);
            this.compressFormat = compressFormat;
            this.quality = quality;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns an exponent, not a sample size; decodeSampled turns it into 2^n. Example: 1280x960
     * gives 640, 320 and then 160x120, so the exponent is 3 and the sample size is 8. An
     * OutOfMemoryError here gives 0, meaning full size.
     */
    private static int calculateSampleSize(BufferedInputStream bis) {
    	try {
    		Options options = new Options();
    		options.inJustDecodeBounds = true;
    		BitmapFactory.decodeStream(bis, null, options);
    		int sampleSize = 0;
    		while (options.outWidth / Math.pow(2, sampleSize) >= 320 || options.outHeight / Math.pow(2, sampleSize) >= 480) {
    			sampleSize++;
    		}
    		return sampleSize;
    	} catch (OutOfMemoryError e) {
    		return 0;
    	}
	}
    
    /**
     * Loops until a decode ends without OutOfMemoryError, doubling the sampling after each
     * failure; the decode itself may still return null.
     */
    private Bitmap decodeSampled(BufferedInputStream bis, int sampleSize) {
		while (true) {
			try {
				Options options = new Options();
				options.inSampleSize = (int) Math.pow(2, sampleSize);
				Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
				return bitmap;
			} catch (OutOfMemoryError e) {
				System.gc();
				sampleSize++;
			}
		}
	}

    private boolean writeBitmap(Bitmap bitmap, DiskLruCache.Editor editor) throws IOException {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(editor.newOutputStream(0), bufferSize);            
            return bitmap.compress(compressFormat, quality, out);            
        } finally {
            if (out != null) {
                out.close();
            }
        }

    }
    
    @Override
    public Bitmap getBitmap(String key) {
    	if (diskCache == null) {
    		return null;
    	}
    	DiskLruCache.Snapshot snapshot = null;
    	Bitmap result = null;
    	try {
    		snapshot = diskCache.get(AppUtils.md5Hex(key.getBytes()));
    		if (snapshot == null) {
    			return result;
    		}
    		
    		InputStream in = snapshot.getInputStream(0);
    		if (in != null) {
    			BufferedInputStream bis = new BufferedInputStream(in, bufferSize);
    			// Marks with an unbounded limit, so the reset after the bounds pass rewinds to the
    			// start for the real decode.
    			bis.mark(Integer.MAX_VALUE);
    			int sampleSize = calculateSampleSize(bis);
    			bis.reset();
    			result = decodeSampled(bis, sampleSize);
    		}
    	} catch (final IOException e) {
    		e.printStackTrace();
    	} finally {
    		// The snapshot is closed on every path, including a miss or an IOException.
    		if (snapshot != null) {
    			snapshot.close();
    		}
    	}
    	Logger.logDebugTagged(tag, "disk getBitmap: " + key);
    	return result;
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {  
    	Logger.logDebugTagged(tag, "disk putBitmap: " + key);
        if (diskCache == null) {
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            editor = diskCache.edit(AppUtils.md5Hex(key.getBytes()));            
            // A null editor means the entry can't be edited now, and the write is skipped.
            if (editor == null) {
                return;
            }

            // The entry is committed only when compress reports success; otherwise the edit is
            // aborted and no entry is written.
            if (writeBitmap(bitmap, editor)) {    
                diskCache.flush();
                editor.commit();                
            } else {
                editor.abort();
                Logger.logDebugTagged(tag, "ERROR: putBitmap: " + key);
            }
        } catch (IOException e) {
        	Logger.logDebugTagged(tag, "ERROR: putBitmap " + key);
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ignored) {
            }
        }          
    }
}
