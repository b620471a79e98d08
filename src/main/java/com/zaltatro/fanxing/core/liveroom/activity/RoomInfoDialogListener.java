/*
 * Button listener for the room-load failure dialog. It dismisses the dialog, finishes the activity
 * held by the callback, and discards any exception thrown.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.content.DialogInterface;

final class RoomInfoDialogListener implements DialogInterface.OnClickListener
{
	private RoomInfoCallback roomCallback;

	// 构造方法

	RoomInfoDialogListener(RoomInfoCallback roomCallback)
	{
		this.roomCallback = roomCallback;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		try
		{
			dialogInterface.dismiss();

			roomCallback.activity.finish();
		} catch (Exception e)
		{
			
		}
	}

}
