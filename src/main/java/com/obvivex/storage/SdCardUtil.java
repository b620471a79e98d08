package com.obvivex.storage;

import android.os.Environment;

public class SdCardUtil {

	/**
	 * check sdcard is mounted
	 */
	public static boolean checkSDCard() {
		String state = Environment.getExternalStorageState();
		boolean isMounted = state.equals(Environment.MEDIA_MOUNTED);
		return isMounted;
	}

	/**
	 * get SDCardRootPath
	 */
	public static String getRootPath() {
		String path = "";
		if (checkSDCard()) {
			path = Environment.getExternalStorageDirectory().getPath();
		} else {
			path = "";
		}
		return path;
	}

}
