package com.obvivex.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStorage {

	/**
	 * obvivexTV data root path
	 */
	public static final String KANKETV_DIR = File.separator + "sdcard"
			+ File.separator + "ObvivexTV";
	/**
	 * obvivexTV file download root path
	 */
	public static final String KANKETV_DOWNLOAD_DIR = KANKETV_DIR
			+ File.separator + "DownLoad";
	/**
	 * obvivexTV file cache root path
	 */
	public static final String KANKETV_CACHE_DIR = KANKETV_DIR
			+ File.separator + "Cache";
	/**
	 * obvivexTV file background root path
	 */
	public static final String KANKETV_BACKGROUND_DIR = KANKETV_DIR
			+ File.separator + "Background";
	/**
	 * obvivexTV file app root path
	 */
	public static final String KANKETV_APP_DIR = KANKETV_DIR + File.separator
			+ "App";
	/**
	 * apk-name
	 */
	public static final String APK_NAME = "ObvivexPlayerUrl.apk";

	/**
	 * kanketv内部目录
	 */
	public static final String KANKETV_INTERNAL_CACHE_DIR = "ObvivexTVCache";

	public static final String KANKETV_INTERNAL_FILE_DIR = "ObvivexTVFile";

	public static final String KANKETV_INTERNAL_Z_JSON_FILE = "Z.JSON";

	/**
	 * get cache path
	 */
	public static String getCachePath(Context context) {
		String path = "";
		if (SdCardUtil.checkSDCard()) {
			File cacheDir = context.getExternalCacheDir();
			if (cacheDir == null) {
				path = "";
			} else {
				path = cacheDir.getAbsolutePath();
			}
		} else {
			path = context.getDir(KANKETV_INTERNAL_CACHE_DIR, Context.MODE_PRIVATE)
					.getAbsolutePath();
		}
		return path;
	}

	public static String getFilePath(Context context) {
		String path = "";
		if (SdCardUtil.checkSDCard()) {
			File dir = context.getExternalFilesDir(null);
			if (dir == null) {
				path = "";
			} else {
				path = dir.getAbsolutePath();
			}
		} else {
			path = context.getDir(KANKETV_INTERNAL_FILE_DIR, Context.MODE_PRIVATE)
					.getAbsolutePath();
		}
		return path;
	}

	/**
	 * check file is exists
	 */
	public static boolean isFileExists(final String filePath) {
		if (TextUtils.isEmpty(filePath)) {
			return false;
		}
		File file = new File(filePath);
		return file.exists();
	}

	/**
	 * read file
	 */
	public static byte[] read(Context activity, String title)
			throws IOException {
		FileInputStream in = activity.openFileInput(title);
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = in.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		in.close();
		outStream.close();
		return outStream.toByteArray();
	}

	/**
	 * save file
	 */
	public static void save(Context activity, String fileName, InputStream content)
			throws IOException {
		FileOutputStream fos = activity.openFileOutput(fileName,
				Context.MODE_PRIVATE);
		BufferedOutputStream bos = new BufferedOutputStream(fos);
		byte buf[] = new byte[1024];
		try {
			while (true) {
				int read = content.read(buf);
				if (read == -1)
					break;
				bos.write(buf, 0, read);
			}
		} catch (Exception e) {
			e.printStackTrace();
			fos.close();
			activity.deleteFile(fileName);
			throw new IOException(e);
		}
		bos.flush();
		bos.close();
		fos.close();
		AppLog.d("saveFile " + fileName);
	}

	/**
	 * save file
	 */
	public static void save(Context activity, String fileName, String content)
			throws IOException {
		FileOutputStream fOut = activity.openFileOutput(fileName,
				Context.MODE_PRIVATE);
		fOut.write(content.getBytes());
		fOut.close();
		AppLog.d("saveFile " + fileName);
	}
}
