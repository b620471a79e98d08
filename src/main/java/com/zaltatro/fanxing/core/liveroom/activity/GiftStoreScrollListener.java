/*
 * Keeps the store's selected category in step with the gift list while it scrolls, and pauses
 * image loading during scrolls. On each scroll it takes the gift three rows past the first visible
 * one, finds that gift's category in the sorted category list and selects the category.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.widget.AbsListView;

import com.zaltatro.fanxing.core.protocol.gift.entity.GiftCategoryEntity;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftItemEntity;

import java.util.ArrayList;

/**
 * 礼物列表滚动监听
 */
final class GiftStoreScrollListener implements AbsListView.OnScrollListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreScrollListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	// Any exception is swallowed, so a failed lookup leaves the selection as it was.
	try {
	    // For example, with first visible position 10, the gift at position 13 decides the
	    // category; near the end of the list that position may not exist.
	    int position = view.getFirstVisiblePosition() + 3;// 滑动查找下一个可见
	    GiftItemEntity gift = fragment.shopAdapter.getItem(position);
	    int classId = gift.category;
	    ArrayList<GiftCategoryEntity> categories = fragment.giftList.getSortedGiftCategoryList();
	    // The index stays 0 if no category matches, so the first category is selected.
	    int index = 0;
	    for (int i = 0; i < categories.size(); i++) {
		if (classId == categories.get(i).classId) {
		    index = i;
		    break;
		}
	    }
	    fragment.selectCategory(index);
	} catch (Exception e) {
	}
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
	// Images load only while the list is idle; any other scroll state pauses the loader.
	if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
	    fragment.imageLoader.resume(); // 停止滑动时恢复加载图片
	} else {
	    fragment.imageLoader.pause();
	}
    }
}
