/*
 * Caches a thumbnail row's image, title and subtitle views, along with the reference passed in at
 * construction.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ThumbHolder {
    final RecommendExpandableAdapter loader;

    ThumbHolder(RecommendExpandableAdapter loader) {
        this.loader = loader;
    }

    ImageView thumb;

    TextView title;

    TextView subtitle;
}
