/*
 * Stored as a row's tag by ClassificationRankingAdapter, so its three image and three text views
 * are found once.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RankingViewHolder {
    final RankingAdapter owner;
    ImageView posterImage, footerImage;
    ImageView topRankImage;
    TextView titleText, playCountText, numberText;

    RankingViewHolder(RankingAdapter owner) {
        this.owner = owner;
    }
}
