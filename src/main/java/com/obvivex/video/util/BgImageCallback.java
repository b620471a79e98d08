/*
 * Receives the splash background config and downloads the welcome image only when its URL differs
 * from the stored one, then logs how long the check took since the caller's start time.
 */
package com.obvivex.video.util;

import android.content.Context;
import android.widget.ImageView;

import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.PhoneBackgroundConfig;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import obvivex.android.common.download.DownloadManager2;

class BgImageCallback implements ObjectBackListener {
    private final Context context;
    private final String savePath;
    private final ImageView imageView;
    private final long startTime;


    BgImageCallback(Context context, String savePath, long startTime, ImageView imageView) {
        this.context = context;
        this.savePath = savePath;
        this.startTime = startTime;
        this.imageView = imageView;
    }

    @Override
    public void onBack(Object object) {
        if (object != null) {
            PhoneBackgroundConfig phoneBackgroundConfig = (PhoneBackgroundConfig) object;
            String oldPath = AppPreferences.getBgSharedPreferences(context);
            // The stored URL acts as a cache key: an unchanged URL skips the download, and the new
            // URL is saved right after the download is queued, before it finishes.
            if (!oldPath.equals(phoneBackgroundConfig.getBg_welcome_phone())) {
                String url = phoneBackgroundConfig.getBg_welcome_phone();
                DownloadManager2.getInstance().download(url, savePath, "backgroundbg.jpg", new BackgroundImageCallback(this, savePath, imageView));
                AppPreferences.setBgSharedPreferences(context, phoneBackgroundConfig.getBg_welcome_phone());
            }
        }
        // Runs even when the config is null; integer division truncates, so 1,900 ms logs as 1.
        long endTime = System.currentTimeMillis();
        long seconds = (endTime - startTime) / 1000;
        LogUtil.e("WElocomeBGTime1", seconds + "");
    }
}
