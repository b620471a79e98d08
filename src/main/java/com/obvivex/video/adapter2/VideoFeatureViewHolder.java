/*
 * Caches one album row's poster, title and label views for VideoFeatureAdapter's recycled rows.
 */
package com.obvivex.video.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

class VideoFeatureViewHolder {
    final VideoFeatureAdapter owner;
    ImageView posterView;
    TextView titleText;
    TextView numText;

    VideoFeatureViewHolder(VideoFeatureAdapter owner) {
        this.owner = owner;
    }
}
