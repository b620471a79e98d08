/*
 * Takes the room list from the index query and enters a random room from it. If the pick matches
 * the current session key it draws again, up to three draws in all, and enters the third pick even
 * if it still matches. Failures, null lists and empty lists do nothing.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;

import java.util.List;
import java.util.Random;

final class RandomRoomJoiner implements IndexResultListener<LiveHallInfoEntity>
{
	private LiveRoomActivity activity;

	// 构造方法

	RandomRoomJoiner(final LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFailure(final String errorMessage)
	{
		return;
	}

	@Override
	public final void onSuccess(final List<LiveHallInfoEntity> list)
	{
		if ((list != null) && (list.size() > 0))
		{
			int tryCount = 1;

			LiveHallInfoEntity entity = null;

			// 随机选一个房间，与当前房间相同时最多重选3次
			do
			{
				int listLength = list.size();

				int offsetMaximum = Math.abs(listLength - 1);

				// For size n above 1 the index is 1 plus nextInt(n - 1), so it falls in 1 to n -
				// 1. For example, n = 5 gives 1 to 4. A single entry gives index 0.
				int random = (offsetMaximum > 0) ? new Random(System.currentTimeMillis()).nextInt(offsetMaximum) : 0;

				int index = (offsetMaximum > 0) ? (1 + random) : random;

				entity = list.get(index);
			} while ((entity.roomId.equals(RoomInfoHolder.sessionKey)) && (++tryCount <= 3));

			if (entity != null)
			{
				activity.enterRoom(entity.roomId);
			}
		}

		return;
	}

}
