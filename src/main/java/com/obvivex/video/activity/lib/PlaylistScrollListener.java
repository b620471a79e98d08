/*
 * Requests the next playlist page when the list has been scrolled to its last row.
 */
package com.obvivex.video.activity.lib;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 列表页翻屏监听器
 *
 */
class PlaylistScrollListener implements OnScrollListener {
	final VideoPlaylist owner;
	
	PlaylistScrollListener(VideoPlaylist videoPlaylist) {
		owner = videoPlaylist;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Fires when the last row is visible and no load is in flight, e.g. first 95 + visible 5
		// == total 100. The zero check keeps an empty list from paging, and nextPage sets loading
		// again.
		if (!owner.loading && firstVisibleItem + visibleItemCount == totalItemCount
				&& totalItemCount != 0) {
			owner.nextPage();
		}
	}
}
