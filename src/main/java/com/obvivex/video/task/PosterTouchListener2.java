/*
 * Gives the header poster image press feedback and opens the detail screen for its video. A press
 * darkens the image, a release restores it and starts VideoDetailActivity with the item under
 * "videoinfo", and a cancel only restores the brightness.
 */
package com.obvivex.video.task;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;

class PosterTouchListener2 implements View.OnTouchListener {
    final VideoListPresenter2 page;
    private VideoBaseInfo videoItem;

    public PosterTouchListener2(VideoListPresenter2 page, VideoBaseInfo videoItem) {
        this.page = page;
        this.videoItem = videoItem;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // The view is cast to ImageView, so this listener must only be attached to an ImageView.
        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppUiUtil.changeLight((ImageView) view, -80);
                break;

            case MotionEvent.ACTION_UP:
                AppUiUtil.changeLight((ImageView) view, 0);
                Intent intent = new Intent(page.context, VideoDetailActivity.class);
                intent.putExtra("videoinfo", videoItem);
                page.context.startActivity(intent);
                break;
            case MotionEvent.ACTION_CANCEL:
                AppUiUtil.changeLight((ImageView) view, 0);
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the view does no click handling of its own.
        return true;
    }
}
