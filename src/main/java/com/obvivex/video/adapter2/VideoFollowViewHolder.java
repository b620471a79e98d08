/*
 * Caches one follow row's time, title and channel text views for VideoFollowAdapter.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class VideoFollowViewHolder {
    final VideoFollowAdapter owner;
    TextView timeText;
    TextView nameText;
    TextView channelText;

    VideoFollowViewHolder(VideoFollowAdapter owner) {
        this.owner = owner;
    }
}
