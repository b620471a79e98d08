/*
 * Caches the views of one schedule row for OnliveEpgAdapter, which stores it in the row's tag and
 * rebinds it on each getView.
 */
package com.obvivex.video.adapter2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 视频在线直播节目单视图缓存者
 *
 */
class OnliveViewHolder {
    final OnliveEpgAdapter owner;
    ImageView playingIcon;
    TextView timeText;
    Button actionButton;
    TextView titleText;
    ImageView bookingIcon;

    OnliveViewHolder(OnliveEpgAdapter owner) {
        this.owner = owner;
    }
}
