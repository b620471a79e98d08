/*
 * Reports free space on primary external storage as available blocks times block size, and returns
 * 0 if StatFs throws.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 存储工具类
 * 
 */
public final class StorageUtils {

	/**
	 * Built once when the class loads, from the external storage root plus a trailing separator.
	 */
	private static final String externalRoot = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator;
	private static final String DIR_ENVIR = externalRoot + "testDM" + File.separator;


	public static long getAvailableBytes() {
		long availableBytes = 0;
		String path = Environment.getExternalStorageDirectory().toString();
		try {
			StatFs stat = new StatFs(path);
			long blocks = stat.getAvailableBlocks();
			// blocks is a long, so the product is computed in long arithmetic and does not
			// overflow int.
			availableBytes = (stat.getBlockSize() * blocks);
		} catch (RuntimeException e) {
			availableBytes = 0;
		}
		return availableBytes;
	}

}
