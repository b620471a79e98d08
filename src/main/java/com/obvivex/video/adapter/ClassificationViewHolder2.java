/*
 * Holds a row's poster, footer and badge images and four text views, with the owning
 * RankingAdapter.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ClassificationViewHolder2 {
    final RankingAdapter owner;
    ImageView posterImage, footerImage, topRankImage;
    TextView titleText, playCountText, subtitleText, numberText;

    ClassificationViewHolder2(RankingAdapter owner) {
        this.owner = owner;
    }
}
