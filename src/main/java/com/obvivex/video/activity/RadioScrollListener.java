/*
 * Stops inline playback when the list scrolls far enough, comparing the first visible position
 * with the flagged row and visibleCount, which onScroll records. The idle and fling states run the
 * same test; touch scrolling only logs.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

import com.obvivex.video.util.lib.LogUtil;

class RadioScrollListener implements AbsListView.OnScrollListener {
	final MusicRadioPlayer owner;

	RadioScrollListener(MusicRadioPlayer owner0) {
		owner = owner0;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		owner.visibleCount = visibleItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			int firstItem = owner.listView.getFirstVisiblePosition();
			int clickedItem = owner.findClickedIndex();
			LogUtil.out("i=SCROLL_STATE_IDLE" + firstItem + "  j=" + clickedItem);
			// Example with visibleCount 5 and firstItem 3: flagged row 2 passes the first clause
			// and row 8 the second (8-5+1=4>=3), while row 6 fails both and keeps playing. With no
			// flagged row the index is 0, so the first clause always holds.
			if (firstItem >= clickedItem
					|| clickedItem - owner.visibleCount + 1 >= firstItem) {
				if (owner.handler != null) {
					owner.handler.removeCallbacks(owner.progressTicker);
					owner.release();
				}
				owner.clearClickedFlags();
				owner.adapter.setData(owner.musicList);
			}
		} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			LogUtil.out("i=SCROLL_STATE_TOUCH_SCROLL");
		} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
			LogUtil.out("i=SCROLL_STATE_FLING");
			int firstItem = owner.listView.getFirstVisiblePosition();
			int clickedItem = owner.findClickedIndex();
			if (firstItem >= clickedItem
					|| clickedItem - owner.visibleCount + 1 >= firstItem) {
				if (owner.handler != null) {
					owner.handler.removeCallbacks(owner.progressTicker);
					owner.release();
				}
				owner.clearClickedFlags();
				owner.adapter.setData(owner.musicList);
			}
		}
	}
}
