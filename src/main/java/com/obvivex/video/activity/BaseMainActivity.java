package com.obvivex.video.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.obvivex.video.activity.lib.BaseMainLibActivity;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.UiUtils;

import obvivex.android.stats.StatisticsHelper;

public class BaseMainActivity extends BaseMainLibActivity {


    protected int screenWidth, screenHeight;
    protected double widthRatio, heightRatio;

    /**
     * Ratios are relative to a 720x1280 layout. For example, a 1080x1920 screen gives widthRatio
     * 1.5 and heightRatio 1.5.
     */
    private void initScreenMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        widthRatio = (screenWidth * 1.0) / 720;
        heightRatio = (screenHeight * 1.0) / 1280;
    }

    @Override
    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so subclasses that call super.onCreate first can
        // already use the screen sizes and ratios.
        initScreenMetrics();
        ShareSDK.initSDK(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UiUtils.ToastCancel(toast);
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsHelper.statisticsOnPageEnd(this);
        StatisticsHelper.statisticsPause(this);
        JPushInterface.onPause(this);


    }


    @Override
    protected void onResume() {
        super.onResume();
        StatisticsHelper.statisticsOnPageStart(this);
        StatisticsHelper.statisticsResume(this);
        JPushInterface.onResume(this);
    }

    /**
     * Returns 1 when the image already fits both requested sides. Otherwise it takes the smaller
     * of the two rounded side ratios, then raises it until the pixel count is at most twice the
     * requested area. For example, a 2000x1500 source with a 500x500 request gives ratios 4 and 3.
     * It keeps 3, since 3,000,000 / 9 is about 333,333, which is under 500,000.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);


            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;


            final float totalPixels = width * height;


            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);


        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);


        // This flag must be cleared again, otherwise the second decode also returns no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }


    protected String getResourceString(int id) {
        return getResources().getString(id);
    }
}
