/*
 * Dialog button listener that finishes the live-room activity whichever button is pressed, and
 * discards any exception that finish throws.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.content.DialogInterface;

final class ExitDialogListener implements android.content.DialogInterface.OnClickListener
{
	private LiveRoomActivity activity;

	// 构造方法

	ExitDialogListener(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		try
		{
			activity.finish();
		} catch (Exception e)
		{
		}
	}

}
