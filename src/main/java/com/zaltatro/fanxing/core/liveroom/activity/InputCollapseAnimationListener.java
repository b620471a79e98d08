/*
 * Ends the menu collapse: the more-menu button is deselected, the menu layout is set to GONE, and
 * then the emoticon panel is shown with its animation.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 收起菜单过程的回调
 */
final class InputCollapseAnimationListener implements Animation.AnimationListener {
    
    private LiveRoomInputFragment fragment;
    
    InputCollapseAnimationListener(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onAnimationStart(Animation animation) {
    }
    
    public final void onAnimationRepeat(Animation animation) {
    }
    
    public final void onAnimationEnd(Animation animation) {
	fragment.moreMenuButton.setSelected(false);// 按钮状态修改
	fragment.menuLayout.setVisibility(View.GONE);
	// The emoticon panel opens only after the menu is gone, so this path never shows both panels
	// together.
	fragment.showEmoticonAnimated();
    }
}
