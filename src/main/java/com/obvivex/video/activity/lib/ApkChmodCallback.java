/*
 * Download listener for a player helper file. While the download runs, it loosens the file's
 * permission bits when checkSDCard reports no card. When the download finishes, it plays the first
 * M3u8 source, either straight from its URI or by passing its JSON to loadApkUrl at index 0.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.storage.FileStorage;
import com.obvivex.storage.SdCardUtil;
import com.obvivex.video.entities.lib.M3u8Info;

import java.io.File;
import java.io.IOException;

import obvivex.android.common.download.DownloadListener;

class ApkChmodCallback implements DownloadListener {
    final PlayOnliveVideoActivity activity;
    ApkChmodCallback(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // With a null or empty source list, a finished download starts no playback at all.
        if (activity.m3u8Sources != null && !activity.m3u8Sources.isEmpty()) {
            M3u8Info info = activity.m3u8Sources.get(0);
            if (info.getM3u8Uri() != null && !"".equals(info.getM3u8Uri())) {
                // Headers are cleared so a header from an earlier stream is not sent with this
                // direct URI.
                activity.headers = "";
                activity.play(info.getM3u8Uri());
            } else {
                String m3u8 = info.getM3u8Json();
                activity.loadApkUrl(m3u8, 0);
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        // This runs on every progress tick while checkSDCard is false, so chmod is issued many
        // times per download.
        if (!SdCardUtil.checkSDCard()) {
            try {
                String[] args = { "chmod", "604", FileStorage.getFilePath(activity) + File.separator + "ObvivexPlayerUrl.apk" };
                Runtime.getRuntime().exec(args);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
