/*
 * Forwards any tap on its view to the activity's demandSong, ignoring which view was tapped.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener
{
	private LiveRoomActivity activity;

	// 构造方法

	ToggleClickListener(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.demandSong();
	}

}
