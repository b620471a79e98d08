/*
 * Forwards any tap to the activity's onVideoAreaClick and discards any exception it throws.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class SettingClickListener implements View.OnClickListener
{
	private LiveRoomActivity activity;

	// 构造方法

	SettingClickListener(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		try
		{
			activity.onVideoAreaClick();
		} catch (Exception e)
		{
		}
	}

}
