/*
 * When an input-fragment animation ends, the animation on animLayout is cleared through AppUtils;
 * the layout's visibility is left as it is.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 隐藏完成
 */
final class InputAnimationEndListener implements Animation.AnimationListener {
    
    private LiveRoomInputFragment fragment;
    
    InputAnimationEndListener(LiveRoomInputFragment fragment) {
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
