/*
 * Finishes the store's hide animation: when it ends, the gift layout is set to GONE and the
 * optional DismissAction is told it finished.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.utils.DismissAction;

/**
 * 隐藏动画结束回调
 */
final class GiftStoreHideAnimationListener implements Animation.AnimationListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    /**
     * Optional; when null, the end of the animation only hides the layout.
     */
    private DismissAction callback;
    
    GiftStoreHideAnimationListener(LiveRoomGiftStoreFragment fragment, DismissAction callback) {
	this.fragment = fragment;
	this.callback = callback;
    }
    
    public final void onAnimationStart(Animation animation) {
    }
    
    public final void onAnimationRepeat(Animation animation) {
    }
    
    public final void onAnimationEnd(Animation animation) {
	// Hiding comes first, so the callback sees the layout already gone.
	fragment.giftLayout.setVisibility(View.GONE);
	if (callback != null)
	    callback.onFinished();
    }
}
