package com.obvivex.video.m3u8player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The soft-decoding player view of VideoPlayer (R.id.surfaceVideoView); setDisplayRect sizes its
 * picture.
 */
public class VideoView extends BasePlayerView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Places the picture at (x, y) with the given size, centred when it is the video's own size. */
    public void setDisplayRect(int x, int y, int width, int height, boolean isDefaultSize) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        if (isDefaultSize) {
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            lp.leftMargin = x;
            lp.topMargin = y;
        }
        getSurfaceView().setLayoutParams(lp);
    }
}
