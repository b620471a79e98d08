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
	// Clears the layout's animation first, then removes the layout with GONE, which ends the hide
	// sequence.
	AppUtils.cancelAnimation(fragment.animLayout);
	fragment.animLayout.setVisibility(View.GONE);
    }
}
