/*
 * Download listener that, once a download finishes, shows backgroundbg.jpg from the given
 * directory on the ImageView. It falls back to the welcomebg drawable when decodeFile returns null
 * because the file is missing or unreadable; progress updates are ignored.
 */
package com.obvivex.video.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.obvivex.video.R;

import java.io.File;

import obvivex.android.common.download.DownloadListener;

class BackgroundImageCallback implements DownloadListener {
    final BgImageCallback loader;
    private final String path;
    private final ImageView imageView;

    BackgroundImageCallback(BgImageCallback loader, String path, ImageView imageView) {
        this.loader = loader;
        this.path = path;
        this.imageView = imageView;
    }

    @Override
    public void onFinish() {
        // The view is touched directly, so onFinish must be called on the UI thread.
        Bitmap bmap = BitmapFactory.decodeFile(path + File.separator
                + "backgroundbg.jpg");
        if (bmap != null) {
            imageView.setImageBitmap(bmap);
        } else {
            imageView.setImageResource(R.drawable.welcomebg);

        }

    }

    @Override
    public void onProgress(int progress) {
    }

}
