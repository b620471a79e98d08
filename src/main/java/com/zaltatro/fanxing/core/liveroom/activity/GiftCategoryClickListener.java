/*
 * Handles clicks on a gift category button by scrolling the gift store to that category, which is
 * read from the clicked view's tag.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 礼物类型项点击回调
 */
final class GiftCategoryClickListener implements View.OnClickListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftCategoryClickListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onClick(View view) {
	// The tag must be an Integer set on the button; any other tag type throws ClassCastException
	// here.
	LiveRoomGiftStoreFragment.scrollToCategory(fragment, (Integer) view.getTag());
    }
}
