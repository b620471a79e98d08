/*
 * Receives loaded room data. A non-null live info is stored, along with the visitor info, in
 * RoomInfoHolder before the activity is told to continue. A null live info or a load failure shows
 * a dialog whose listener finishes the activity. Nothing happens once the activity is finishing.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.liveroom.gift.RoomLoadListener;
import com.zaltatro.fanxing.core.protocol.room.entity.LiveInfoEntity;
import com.zaltatro.fanxing.core.protocol.room.entity.VistorInfoEntity;

final class RoomInfoCallback implements RoomLoadListener
{
	
	/**
	 * Package-visible so that RoomInfoDialogListener can reach the activity and finish it.
	 */
	final LiveRoomActivity activity;
	
	// 构造方法
	
	RoomInfoCallback(final LiveRoomActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onRoomLoaded(LiveInfoEntity liveInfoEntity, VistorInfoEntity vistorInfoEntity)
	{
		if (!activity.isFinishing()) 
		{
			if (liveInfoEntity == null) 
			{
				onRoomLoadFailed("获取房间信息失败!");
			} else 
			{
				RoomInfoHolder.liveInfo = liveInfoEntity;

				RoomInfoHolder.visitorInfo = vistorInfoEntity;

				activity.onRoomInfoLoaded();
			}
		}
		return;
	}
	
	@Override
	public final void onRoomLoadFailed(String errorMessage)
	{
		if (!activity.isFinishing())
		{
			RoomInfoDialogListener dialogListener = new RoomInfoDialogListener(this);

			activity.alertDialog = DialogFactory.showUpdateDialog(activity.activity, null, errorMessage, null, dialogListener);
		}
		return;
	}
	
	
}
