package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * Follows or unfollows the star on tap.
 */
final class OpenPanelClickListener implements View.OnClickListener
{
	private LiveRoomActivity activity;

	// 构造方法

	OpenPanelClickListener(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.toggleFollow();
	}

}
