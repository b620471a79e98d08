/*
 * When a panel hide animation ends, the animation on animLayout is cleared through AppUtils; the
 * visibility of animLayout and of the panels is not changed here.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 隐藏动画
 */
final class InputPanelHideAnimationListener implements Animation.AnimationListener {
    
    private LiveRoomInputFragment fragment;
    
    InputPanelHideAnimationListener(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onAnimationStart(Animation animation) {
    }
    
    public final void onAnimationRepeat(Animation animation) {
    }
    
    public final void onAnimationEnd(Animation animation) {
	AppUtils.cancelAnimation(fragment.animLayout);
    }
}
