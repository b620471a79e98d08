/*
 * Toggles between portrait and landscape on each click, keeping isLandscape in step.
 */
package com.obvivex.video.activity.lib;

import android.content.pm.ActivityInfo;
import android.view.View;

class OnliveOrientationListener implements View.OnClickListener {
    final PlayOnliveVideoActivity activity;
    OnliveOrientationListener(PlayOnliveVideoActivity activity){
        this.activity= activity;        
    }

    @Override
    public void onClick(View v) {
        // The static details layout is shown in portrait and hidden in landscape, so the video
        // fills the screen when rotated.
        if (activity.isLandscape) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            PlayOnliveVideoActivity.videoOnliveDetailsLayout.setVisibility(View.VISIBLE);
            activity.isLandscape = false;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            PlayOnliveVideoActivity.videoOnliveDetailsLayout.setVisibility(View.GONE);
            activity.isLandscape = true;
        }
    }
}
