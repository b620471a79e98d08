/*
 * Pauses the audience fragment's image loader while its list is moving and resumes it once
 * scrolling stops, so images load only while the list is at rest.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.widget.AbsListView;

final class AudienceScrollListener implements AbsListView.OnScrollListener
{
	private LiveRoomAudienceFragment audienceFragment;

	// 构造方法

	AudienceScrollListener(LiveRoomAudienceFragment fragment)
	{
		audienceFragment = fragment;

		return;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		return;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// Touch scrolling and flinging both count as moving; only the idle state resumes loading.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
		{
			audienceFragment.imageLoader.resume();
		} else
		{
			audienceFragment.imageLoader.pause();
		}

		return;
	}

}
