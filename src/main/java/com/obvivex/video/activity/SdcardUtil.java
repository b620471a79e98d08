/*
 * Reports whether external storage is currently mounted with read and write access, by comparing
 * its state with MEDIA_MOUNTED.
 */
package com.obvivex.video.activity;

import android.os.Environment;

class SdcardUtil{

	/**
	 * 判断当前存储器是否是可以用的
	 */
	public static boolean hasSdcard() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}
}
