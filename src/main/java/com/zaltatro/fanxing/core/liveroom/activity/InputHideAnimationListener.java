package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 隐藏动画结束回调
 */
final class InputHideAnimationListener implements Animation.AnimationListener {
    
    private LiveRoomInputFragment fragment;
    
    InputHideAnimationListener(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onAnimationStart(Animation animation) {
    }
    
    public final void onAnimationRepeat(Animation animation) {
    }
    
    public final void onAnimationEnd(Animation animation) {
	// The layout's animation has ended and is left for the view to clear; the layout is then
	// removed with GONE, which ends the hide sequence.
	AppUtils.cancelAnimation(fragment.animLayout);
	fragment.animLayout.setVisibility(View.GONE);
    }
}
