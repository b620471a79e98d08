/*
 * Delivers a loaded thumbnail to one image view, but only if that view still belongs to this
 * request.
 */
package com.obvivex.video.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obvivex.video.thumbs.OnImageLoadListener;

class ImageViewLoadCallback implements OnImageLoadListener {
    final LocalGalleryAdapter adapter;

    private final ImageView target;

    ImageViewLoadCallback(LocalGalleryAdapter adapter, ImageView target) {
        this.adapter = adapter;
        this.target = target;
        // The row's view remembers its newest request; an older request's late image is not shown.
        target.setTag(this);
    }

    @Override
    public void onImageLoader(Bitmap bitmap,String path) {
        if (bitmap != null)
            bitmap.isRecycled();
        // Null or recycled bitmaps are skipped, as are views whose tag has since been replaced by
        // a newer callback.
        if (bitmap != null && !bitmap.isRecycled() && target != null && target.getTag() == this) {
            target.setImageBitmap(bitmap);
        }
    }
}
