/*
 * Holds the child views of one live recommendation row: poster, title, director and actor, plus
 * two guide-entry blocks, each with logo, channel name, two times, progress bar and container.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class LiveRecHolder {
    final LiveRecAdapter adapter;

    LiveRecHolder(LiveRecAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView showImage;

    ImageView logo;

    ImageView logoTwo;

    TextView showName;

    TextView directorName;

    TextView actorName;

    TextView tvName;

    TextView tvNameTwo;

    TextView time;

    TextView timeTwo;

    TextView timeThree;

    TextView timeFour;

    ProgressBar progress;

    ProgressBar progressTwo;

    RelativeLayout layout;

    RelativeLayout layoutTwo;
}
