/*
 * Finishes hiding the emoticon panel: once the animation ends, the panel is set to GONE and the
 * animation on animLayout is cleared.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 隐藏表情面板动画
 */
final class InputDismissAnimationListener implements Animation.AnimationListener {
    
    private LiveRoomInputFragment fragment;
    
    InputDismissAnimationListener(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onAnimationStart(Animation animation) {
    }
    
    public final void onAnimationRepeat(Animation animation) {
    }
    
    public final void onAnimationEnd(Animation animation) {
	fragment.emoticonLayout.setVisibility(View.GONE);
	// animLayout keeps its visibility here; only its animation is cleared.
	AppUtils.cancelAnimation(fragment.animLayout);
    }
}
