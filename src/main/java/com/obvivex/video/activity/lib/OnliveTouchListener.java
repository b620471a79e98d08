/*
 * Shows or hides the landscape controls when a touch is released, and forwards every touch to the
 * activity's gesture detector. canShowControls gates the whole toggle, and controlsShown decides
 * its direction. Each completed tap flips controlsShown.
 */
package com.obvivex.video.activity.lib;

import android.view.MotionEvent;
import android.view.View;

class OnliveTouchListener implements View.OnTouchListener {
     final PlayOnliveVideoActivity activity;
    OnliveTouchListener(PlayOnliveVideoActivity activity){
        this.activity= activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch, even one that does not toggle, restarts the auto-hide countdown.
        activity.resetControlsTimer();
        if (activity.canShowControls) {
            if (activity.controlsShown) {

                // Only ACTION_UP toggles, so a drag or a press that has not yet been released
                // leaves the controls as they are.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // All four hide animations share bottomAnimationListener, and the four hidden
                    // flags are set together.
                    activity.topHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
                    activity.bottomHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
                    activity.leftHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
                    activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);

                    activity.landTitleLayout.startAnimation(activity.topHiddenAnim);
                    activity.playOnliveBLayout.startAnimation(activity.bottomHiddenAnim);
                    activity.leftLayout.startAnimation(activity.leftHiddenAnim);
                    activity.rightLayout.startAnimation(activity.rightHiddenAnim);

                    activity.topBarHidden = true;
                    activity.bottomBarHidden = true;
                    activity.leftBarHidden = true;
                    activity.rightBarHidden = true;

                    // Toggles the flag; on this path it always becomes false.
                    activity.controlsShown = activity.controlsShown ? false : true;
                    activity.hideGestureLayouts();
                }
            } else {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.topAnim.setAnimationListener(activity.topAnimationListener);
                    activity.popDownloadAnim.setAnimationListener(activity.topAnimationListener);
                    activity.leftAnim.setAnimationListener(activity.topAnimationListener);

                    // Show path: listeners are set, the controls appear, the flag flips to true
                    // and a hide is scheduled.
                    activity.showLandControls();

                    activity.controlsShown = activity.controlsShown ? false : true;
                    activity.scheduleControlsHide();
                    activity.hideGestureLayouts();
                }
            }
        }
        // The detector sees the event whether or not the controls toggled, and consumeTouch
        // decides whether the touch is consumed.
        activity.gestureDetector.onTouchEvent(event);
        return activity.consumeTouch;
    }
}
