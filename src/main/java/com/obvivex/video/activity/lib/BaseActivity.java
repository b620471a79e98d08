/*
 * Base activity that records the screen size on create and registers with AppManager, then
 * unregisters on destroy. It reports every pause and resume to StatisticsHelper and JPush. It also
 * offers static helpers that decode a bitmap resource at a reduced sample size.
 */
package com.obvivex.video.activity.lib;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.UiUtils;

import cn.jpush.android.api.JPushInterface;
import obvivex.android.stats.StatisticsHelper;

public class BaseActivity extends FragmentActivity
{
	public Toast toast;
	protected int screenWidth;
	protected int screenHeight;
	protected double widthScale;
	protected double heightScale;

	/**
	 * 初始化屏幕大小
	 */
	private void initScreenMetrics()
	{
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		// Scale factors are relative to a 720 by 1280 reference screen, so a 1080 pixel wide
		// screen gives a widthScale of 1.5.
		widthScale = (1.0D * screenWidth / 720.0D);
		heightScale = (1.0D * screenHeight / 1280.0D);
	}

	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// Starts from the smaller rounded ratio, then raises it until the decoded pixel count is
		// at most twice the requested area. For example, 4000x3000 at 800x600 gives 5, and
		// 12,000,000 / 25 = 480,000 is within the 960,000 cap.
		if (height > reqHeight || width > reqWidth)
		{
			int heightRatio = Math.round((float) height / (float) reqHeight);
			int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
			final float totalPixels = width * height;
			final float totalReqPixelsCap = reqWidth * reqHeight * 2;
			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap)
			{
				inSampleSize++;
			}
		}
		return inSampleSize;
	}

	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight)
	{
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight, which calculateInSampleSize needs
		// before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	protected String loadString(int resId)
	{
		return getResources().getString(resId);
	}

	public void init()
	{
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		toast = new Toast(this);
		initScreenMetrics();
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancel the toast before unregistering, so no pending message outlives the activity.
		UiUtils.ToastCancel(toast);
		AppManager.getAppManager().finishActivity(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		StatisticsHelper.statisticsOnPageEnd(this);
		StatisticsHelper.statisticsPause(this);
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		StatisticsHelper.statisticsOnPageStart(this);
		StatisticsHelper.statisticsResume(this);
		JPushInterface.onResume(this);
	}
}
