/*
 * Holds one hot-channel row's views so OnliveHotAdapter looks them up once per inflated row; owner
 * is the adapter that created it.
 */
package com.obvivex.video.adapter2;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 视频在线直播 页的热播视图缓存者
 *
 */
class OnliveHotViewHolder {
    final OnliveHotAdapter owner;
    ImageView image;
    TextView nameText;
    TextView currentNameText;
    ProgressBar progressBar;
    TextView timeText;
    OnliveHotViewHolder(OnliveHotAdapter owner) {
        this.owner = owner;
    }
}
