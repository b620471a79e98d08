/*
 * Dims an album image while it is pressed and, on release, opens PlayVideoFeatureActivity with the
 * adapter's videoType and videoTag as extras. A press that ClickUtil.isFastDoubleClick flags is
 * refused. The adapter's shared clickArmed flag keeps one press from starting the activity more
 * than once.
 */
package com.obvivex.video.adapter2;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.UiUtils;

/**
 * 视频专辑触屏控制
 *
 */
class VideoFeatureTouchListener implements View.OnTouchListener {
    private int position;
    private VideoBaseInfo video;

    final VideoFeatureAdapter owner;

    public VideoFeatureTouchListener(VideoFeatureAdapter owner, int position, VideoBaseInfo video) {
        this.owner = owner;
        this.position = position;
        this.video = video;
    }

    public VideoFeatureTouchListener(VideoFeatureAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Returning false on ACTION_DOWN means Android delivers no further events of that
            // gesture to this listener, so neither the dimming nor the launch happens.
            if (ClickUtil.isFastDoubleClick()) {
                return false;
            }
            owner.clickArmed = true;
            UiUtils.changeLight(((ImageView) v), -80);
            break;
        case MotionEvent.ACTION_CANCEL:
            UiUtils.changeLight(((ImageView) v), 0);
            break;
        case MotionEvent.ACTION_UP:
            UiUtils.changeLight(((ImageView) v), 0);
            // clickArmed is cleared after the launch and set again only by the next accepted
            // press.
            if (owner.clickArmed) {
                Intent intent = new Intent(owner.context, PlayVideoFeatureActivity.class);
                intent.putExtra("videoType", owner.videoType);
                intent.putExtra("videoTag", owner.videoTag);
                owner.context.startActivity(intent);
                owner.clickArmed = false;
            }

            break;

        default:
            break;
        }
        return true;
    }
}
