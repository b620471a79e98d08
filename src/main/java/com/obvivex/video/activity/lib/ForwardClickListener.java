/*
 * Jumps playback 15 seconds ahead. While DLNA seeking is active it seeks the remote renderer;
 * otherwise it seeks the local player.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import org.teleal.cling.model.ModelUtil;

class ForwardClickListener implements View.OnClickListener {
    final LocalVideoActivity activity;

    ForwardClickListener(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long targetPosition;
        if (activity.isDlnaSeeking && activity.remoteController != null) {
            // The remote target is built from progressMs. For example, 60000 becomes 75000 ms and
            // is sent as 75 seconds in ModelUtil's time-string form.
            targetPosition = activity.progressMs + 15000;
            String strTarget = ModelUtil.toTimeString(targetPosition / 1000);
            activity.remoteController.seek(strTarget);

        } else {
            targetPosition = 15000;
            // The 15000 ms offset is passed to clampPosition with the current position and the
            // duration, and its result becomes the local seek target.
            long pos = activity.clampPosition(activity.mediaPlayer.getCurrentPosition(), targetPosition, activity.getDuration());
            activity.mediaPlayer.seekTo((int) pos);
        }
    }
}
