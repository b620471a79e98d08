/*
 * Listener for the panel show animations. It clears animationEnd at the start and sets it at the
 * end. It also sets showAnimationStarted, so that the next hide animation to finish calls
 * hideLandControls.
 */
package com.obvivex.video.activity.lib;

import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {
    final PlayOnliveVideoActivity activity;
    ShowAnimationListener(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animationEnd = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.animationEnd = false;
        activity.showAnimationStarted = true;
    }
}
