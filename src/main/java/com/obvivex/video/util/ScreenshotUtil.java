/*
 * Captures an activity's window from the decor view's drawing cache, crops off the top status-bar
 * strip, and writes the result as PNG data. shoot chains takeScreenShot into savePic under a
 * caller-chosen name, while screenshotFile writes to a fixed file on external storage and returns
 * its path. File errors are logged and not rethrown.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.obvivex.video.util.lib.AppPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtil {

	/*
	 * 保存图片到文件
	 */
	public static void savePic(Bitmap bm, String strFileName) {
		try {

			Log.e("TAG", "start savePic");

			// The file name is appended directly to AppPreferences.path, so that path must end
			// with a separator.
			File mdirs = new File(AppPreferences.path);
			if (!mdirs.exists()) {
				mdirs.mkdirs();
			}

			FileOutputStream fos = new FileOutputStream(AppPreferences.path
					+ strFileName + ".jpg");
			Log.e("TAG", "strFileName = " + AppPreferences.path + strFileName
					+ ".jpg");
			if (null != fos) {
				// PNG is lossless, so the quality value 90 has no effect.
				bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
				fos.flush();
				fos.close();
				Log.e("TAG", "save pic");
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.e("TAG", "FileNotFoundException save error====", e);
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("TAG", "IOException save error====", e);
		}
	}

	/**
	 * 截图并保存
	 * 
	 * @param activity
	 *            Activity，当前截图的Activity
	 * @return String，保存的文件名
	 */
	public static String screenshotFile(Activity activity) {
		String fileDir = Environment.getExternalStorageDirectory().toString()
				+ "/aaaaaaa/";
		File dirs = new File(fileDir);
		if (!dirs.exists()) {
			boolean dirSuccess = dirs.mkdirs();
			Log.e("mkdirs==============", fileDir + " " + dirSuccess);
		}

		// The same name is used on every call, so each screenshot replaces the previous one.
		String fileName = fileDir + "shot.png";
		try {
			FileOutputStream fos = new FileOutputStream(fileName);
			takeScreenShot(activity).compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.flush();
			fos.close();
		} catch (IOException e) {
			Log.e("TAG", "IOException save error====", e);
		}

		// The path is returned even when writing failed.
		return fileName;
	}

	// 实现屏幕拍照并保存
	public static void shoot(Activity activity, String strFileName) {

		Log.i("TAG", "shot");

		ScreenshotUtil.savePic(ScreenshotUtil.takeScreenShot(activity), strFileName);

	}

	// 获取指定Activity的截屏
	public static Bitmap takeScreenShot(Activity activity) {

		Log.i("TAG", "tackScreenShot");

		View view = activity.getWindow().getDecorView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bitmap = view.getDrawingCache();

		// 获取状态栏高度
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// The top of the visible frame is the status-bar height. For example, a 1920-pixel display
		// with a 72-pixel bar gives a 1848-row crop starting at row 72.
		int statusBarHeight = frame.top;

		Log.i("TAG", "statusBarHeight = " + statusBarHeight);

		// 获取屏幕长和高
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();

		// 去掉状态栏
		Bitmap bmp = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width,
				height - statusBarHeight);
		// The cache is released only after createBitmap has read the cropped region from it.
		view.destroyDrawingCache();
		return bmp;
	}
}
