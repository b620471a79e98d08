/*
 * Expands a url with ImageManager.toFullUrl and starts a background DownloadTask for it. A null or
 * empty url starts nothing, and the callback is never called.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.imagecache.ImageManager;

import java.io.File;

public final class FileDownloader {

    public final void download(String coverUrl, File file, ResultCallback<File> callback) {
        if (!TextUtils.isEmpty(coverUrl)) {
            String fullUrl = ImageManager.toFullUrl(coverUrl);
            new DownloadTask(this, fullUrl, file, callback).execute(new Void[0]);
        }
    }

}
