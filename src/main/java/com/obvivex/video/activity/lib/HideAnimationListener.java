/*
 * Listener for the panel hide animations. It tracks animationEnd, and when a hide finishes after
 * ShowAnimationListener has flagged a show start, it calls hideLandControls and clears that flag.
 */
package com.obvivex.video.activity.lib;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final PlayOnliveVideoActivity activity;
    HideAnimationListener(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animationEnd = true;
        // If no show animation has started since the last hide, the end of the animation only sets
        // animationEnd.
        if (activity.showAnimationStarted) {
            activity.hideLandControls();
            activity.showAnimationStarted = false;
            System.out.println("Come to the animationOver");
        }


    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.animationEnd = false;
    }
}
