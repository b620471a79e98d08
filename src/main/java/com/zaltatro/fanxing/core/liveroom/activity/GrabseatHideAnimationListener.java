/*
 * Animation listener that removes the seat-grab layout with GONE once its hide animation ends;
 * start and repeat events are ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

/**
* 隐藏动画回调
*/
final class GrabseatHideAnimationListener implements Animation.AnimationListener {
    
    private LiveRoomGrabseatFragment fragment;
    
    GrabseatHideAnimationListener(LiveRoomGrabseatFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onAnimationStart(Animation animation) {
    }
    
    public final void onAnimationRepeat(Animation animation) {
    }
    
    public final void onAnimationEnd(Animation animation) {
	// Setting GONE only at the end lets the animation play on a visible view.
	fragment.grabSeatLayout.setVisibility(View.GONE);
    }
}
