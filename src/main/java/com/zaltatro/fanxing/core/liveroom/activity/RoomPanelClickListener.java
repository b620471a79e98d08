/*
 * Forwards any tap on its view to the activity's showVoteInfo, ignoring which view was tapped.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class RoomPanelClickListener implements View.OnClickListener
{
	private LiveRoomActivity activity;

	// 构造方法

	RoomPanelClickListener(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.showVoteInfo();
	}

}
