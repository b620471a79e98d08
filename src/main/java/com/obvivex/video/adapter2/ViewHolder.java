package com.obvivex.video.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views are cached and stored as the row's tag, so recycled rows skip findViewById.
 */
class ViewHolder {
    ImageView poster;
    TextView scoreView;
    TextView titleView;
    final PlayVideoFeatureAdapter adapter;
    ViewHolder(PlayVideoFeatureAdapter adapter){
        this.adapter = adapter;
    }
}
