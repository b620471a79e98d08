/*
 * Caches a home movie tile's poster, texts, name layout and state image, found once when
 * HomeMovieAdapter inflates the tile.
 */
package com.obvivex.video.adapter2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class HomeMovieViewHolder {
    final HomeMovieAdapter owner;
    ImageView posterImage;
    TextView nameText;
    TextView playAmountText;
    RelativeLayout nameLayout;
    TextView scoreText;
    ImageView stateImage;

    HomeMovieViewHolder(HomeMovieAdapter owner) {
        this.owner = owner;
    }
}
