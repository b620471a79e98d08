/*
 * Caches the single image view of a gallery row so recycled rows skip the lookup.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;

public class GalleryHolder {
    final LocalGalleryAdapter adapter;

    public GalleryHolder(LocalGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView moreLocalImgO;
}
