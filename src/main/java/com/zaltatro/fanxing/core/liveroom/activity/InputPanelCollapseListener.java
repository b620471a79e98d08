/*
 * Chains the panels: when the emoticon panel's collapse animation ends, the panel is set to GONE
 * and the menu is then shown with its animation.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 收起表情面板后展开菜单
 */
final class InputPanelCollapseListener implements Animation.AnimationListener {
    
    private LiveRoomInputFragment fragment;
    
    InputPanelCollapseListener(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onAnimationStart(Animation animation) {
    }
    
    public final void onAnimationRepeat(Animation animation) {
    }
    
    public final void onAnimationEnd(Animation animation) {
	fragment.emoticonLayout.setVisibility(View.GONE);
	// Showing the menu only at the end keeps the two panels from animating at once.
	fragment.showMenuAnimated();
    }
}
