/*
 * Handler that takes a Bitmap from msg.obj and sets it on the ImageView given at construction, on
 * the thread it is bound to.
 */
package com.obvivex.video.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ArtworkHandler extends Handler {
    final AlbumArtLoader loader;
    private final ImageView imageView;

    ArtworkHandler(AlbumArtLoader loader, ImageView imageView) {
        this.loader = loader;
        this.imageView = imageView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A null bitmap, sent when no art was found, clears the view's image.
        imageView.setImageBitmap((Bitmap) msg.obj);
    }
}
