package com.obvivex.video.activity.lib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Toggles the four control bars on ACTION_UP only; every event also reaches the gesture detector.
 */
class OnliveTouchListener implements View.OnTouchListener {
     final PlayOnliveVideoActivity activity;
    OnliveTouchListener(PlayOnliveVideoActivity activity){
        this.activity= activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Runs for every event, even when controls are disabled.
        activity.onControlTouched();
        if (activity.controlsEnabled) {
            if (activity.controlsShown) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Listeners are attached before the animations start so the hide listener sees
                    // them end.
                    activity.topHideAnimation.setAnimationListener(activity.hideAnimationListener);
                    activity.bottomHideAnimation.setAnimationListener(activity.hideAnimationListener);
                    activity.leftHideAnimation.setAnimationListener(activity.hideAnimationListener);
                    activity.rightHideAnimation.setAnimationListener(activity.hideAnimationListener);

                    activity.topControlBar.startAnimation(activity.topHideAnimation);
                    activity.bottomControlBar.startAnimation(activity.bottomHideAnimation);
                    activity.leftControlBar.startAnimation(activity.leftHideAnimation);
                    activity.rightControlBar.startAnimation(activity.rightHideAnimation);

                    // The hidden flags are set at once, not when the animations finish.
                    activity.topBarHidden = true;
                    activity.bottomBarHidden = true;
                    activity.leftBarHidden = true;
                    activity.rightBarHidden = true;

                    // Inverts the flag; in this branch it always ends false.
                    activity.controlsShown = activity.controlsShown ? false : true;
                    activity.refreshControlState();
                }
            } else {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.topShowAnimation.setAnimationListener(activity.showAnimationListener);
                    activity.bottomShowAnimation.setAnimationListener(activity.showAnimationListener);
                    activity.leftShowAnimation.setAnimationListener(activity.showAnimationListener);

                    activity.showControlBars();

                    // Inverts the flag; in this branch it always ends true.
                    activity.controlsShown = activity.controlsShown ? false : true;
                    activity.onControlsShown();
                    activity.refreshControlState();
                }
            }
        }
        // The detector gets every event; the return value is consumeTouch, not whether a toggle
        // happened.
        activity.gestureDetector.onTouchEvent(event);
        return activity.consumeTouch;
    }
}
