/*
 * Ends the menu hide animation: the more-menu button is deselected, the menu layout is set to GONE
 * and the animation on animLayout is cleared.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 收起菜单动画
 */
final class InputKeyboardHideAnimationListener implements Animation.AnimationListener {
    
    private LiveRoomInputFragment fragment;
    
    InputKeyboardHideAnimationListener(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onAnimationStart(Animation animation) {
    }
    
    public final void onAnimationRepeat(Animation animation) {
    }
    
    public final void onAnimationEnd(Animation animation) {
	// Unlike the collapse listener, nothing is opened afterwards, so no panel is left showing.
	fragment.moreMenuButton.setSelected(false);
	fragment.menuLayout.setVisibility(View.GONE);
	AppUtils.cancelAnimation(fragment.animLayout);
    }
}
