package com.obvivex.video.news;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One news cell's picture and title, kept in the cell's tag.
 */
class NewsViewHolder {
    ImageView imageView;
    TextView titleView;
}
