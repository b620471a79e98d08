package com.obvivex.video.util.lib;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;

/**
 * 获取内置SD卡和外置SD卡的路径与容量
 */
public class StorageUtils {

	/**
	 * 传入bytes,得到格式化后带单位的字符串
	 * 
	 * @param size
	 * @return 0:数值 1:单位
	 */
	static String[] formatSize(long size) {
		// Integer division truncates, and MB is the largest unit. For example, 5,000,000 bytes
		// gives 4882 KB, then "4","MB". Below 1024 bytes the unit is "".
		String suffix = "";

		if (size >= 1024) {
			suffix = "KB";
			size /= 1024;
			if (size >= 1024) {
				suffix = "MB";
				size /= 1024;
			}
		}

		DecimalFormat df = new DecimalFormat();
		df.setGroupingSize(3);
		String formatString = df.format(size);
		return new String[] { formatString, suffix };
	}

	/**
	 * Input is a decimal string in MB. At 1024 or more, the result is the leading digit(s), a dot,
	 * then the next digit. Four digits give one leading digit ("1536" gives "1.5G"); more digits
	 * keep all but the last three. Zero or negative input gives ".G", and non-numeric input throws
	 * NumberFormatException.
	 */
	public static String filesSdSize(String filesize) {
		String aa = "";
		String bb = "";
		if (Integer.parseInt(filesize) >= 1024) {
			if (filesize.length() > 4) {
				aa = filesize.substring(
						0,
						filesize.length() - 3);
				bb = filesize.substring(
						filesize.length() - 3,
						filesize.length() - 2);
			} else {
				aa = filesize.substring(0, 1);
				bb = filesize.substring(1, 2);
			}
		} else if (Integer.parseInt(filesize) < 1024
				&& Integer.parseInt(filesize) > 0) {
			return filesize + "M";
		}
		return aa + "." + bb + "G";
	}

	/**
	 * 获取外置SD卡剩余容量
	 * 
	 * @param context
	 * @return Long . -1 :未获取到sd卡
	 */
	public static long getAExternalMemorySize(Context context) {
		File path = new File(StorageUtils.externalPath(context));
		long blocSize, availableBlock;
		// getpath_reflect returns "" when no other writable volume is found, and that maps to -1.
		if (path.getPath().equals("") || path.getPath() == null) {
			return -1;
		} else {
			StatFs statFs = new StatFs(path.getPath());
			blocSize = statFs.getBlockSize();
			availableBlock = statFs.getAvailableBlocks();
			// Computed in long, e.g. 4096 × 1,000,000 = 4,096,000,000 bytes.
			return blocSize * availableBlock;
		}
	}

	/**
	 * 获取外置SD卡剩余容量 -1：未插sd卡
	 * 
	 * @param context
	 *            上下文
	 * @return 字符串数组.-- 0:剩余容量 1:单位
	 */
	public static String[] getAvailableExternalMemorySize(Context context) {
		File path = new File(StorageUtils.externalPath(context));
		if (path.getPath().equals("") || path.getPath() == null) {
			return new String[] { "-1", "-1" };
		} else {
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			return formatSize(availableBlocks * blockSize);
		}
	}

	/**
	 * 获取内置SD卡剩余容量
	 * 
	 * @return 字符串数组.-- 0:剩余容量 1:单位
	 */
	public static String[] getAvailableInternalMemorySize() {
		// "Internal" here means Environment.getExternalStorageDirectory, the primary shared
		// storage.
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return formatSize(availableBlocks * blockSize);
	}

	/**
	 * 获取内置SD卡剩余容量
	 * 
	 * @return Long
	 */
	public static long getAvailableInternalMemorySize1() {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return blockSize * availableBlocks;
	}

	/**
	 * 获取外置SD卡总容量
	 * 
	 * @param context
	 *            上下文
	 * @return 字符数组.--0 总容量,1:单位
	 */
	public static String[] getTotalExternalMemorySize(Context context) {
		File path = new File(StorageUtils.externalPath(context));
		if (path.getPath().equals("") || path.getPath() == null) {
			return new String[] { "-1", "-1" };
		} else {
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			return formatSize(totalBlocks * blockSize);
		}
	}

	/**
	 * 获取外置SD卡总容量
	 * 
	 * @param context
	 *            上下文
	 * @return Long 总容量, -1:未获取到sd卡
	 */
	public static long getTotalExternalMemorySizelong(Context context) {
		File path = new File(StorageUtils.externalPath(context));
		long blockSize, totalBlocks;
		if (path.getPath().equals("") || path.getPath() == null) {
			return -1;
		} else {
			StatFs stat = new StatFs(path.getPath());
			blockSize = stat.getBlockSize();
			totalBlocks = stat.getBlockCount();
			return blockSize * totalBlocks;
		}
	}

	/**
	 * 获取内置SD卡总容量
	 * 
	 * @return 字符数组.-- 0 总容量,1:单位
	 */
	public static String[] getTotalInternalMemorySize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		return formatSize(totalBlocks * blockSize);

	}

	/**
	 * 获取存储器路径-内置sd卡
	 * 
	 * @param context
	 * @return 内置sd卡路径
	 */
	public static String getpath_inner(Context context) {

		// Side effects: sets MOVIE_PATH_FLAG to "1" and points AppPreferences.path at the download
		// folder on primary storage.
		AppPreferences.setSharedPreferences(context, PrefKeys.MOVIE_PATH_FLAG, "1");
		AppPreferences.path = Environment.getExternalStorageDirectory()
				.getPath() + "/Android/data/com.obvivex.video" + File.separator
				+ "ObvivexDownLoad" + File.separator;

		return Environment.getExternalStorageDirectory().getPath();
	}

	/**
	 * 获取存储器路径-通过反射获取外置sd
	 * 
	 * @param context
	 * @return 返回外置sd卡路径
	 */
	public static String getpath_reflect(Context context) {
		// AppPreferences.path is overwritten even when no volume is found, then starting with
		// "/Android/data".
		String path = externalPath(context);
		AppPreferences.path = path + "/Android/data/com.obvivex.video"
				+ File.separator + "ObvivexDownLoad" + File.separator;
		return path + "";
	}

	/** The writable volume other than primary storage, or "" if reflection fails or none qualifies. */
	private static String externalPath(Context context) {
		String path = "";

		StorageManager storageManager = (StorageManager) context
				.getSystemService(Context.STORAGE_SERVICE);

		try {
			// getVolumePaths is looked up by reflection, so a missing method lands in
			// NoSuchMethodException.
			Method getVolumePaths = storageManager.getClass()
					.getMethod("getVolumePaths");
			String[] paths = (String[]) getVolumePaths.invoke(storageManager);

			String iSdcardDir = Environment.getExternalStorageDirectory()
					.getPath();
			for (int i = 0; i < paths.length; i++) {
				if (paths[i].equals(iSdcardDir)) {
					continue;
				}
				File sdcardFile = new File(paths[i]);
				if (sdcardFile.canWrite()) {
					// Primary storage is skipped. Among the rest, the last writable path wins.
					path = paths[i];
				}
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return path;
	}

	public void name() {
	}

}
