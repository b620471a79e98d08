/*
 * Runnable that calls the fragment's static sendMessage helper with the fragment it holds.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

final class SendBroadcastRefreshRunnable implements Runnable
{
	private LiveRoomSendBroadcastFragment broadcastFragment;

	// 构造方法

	SendBroadcastRefreshRunnable(LiveRoomSendBroadcastFragment fragment)
	{
		broadcastFragment = fragment;

		return;
	}

	@Override
	public final void run()
	{
		LiveRoomSendBroadcastFragment.sendMessage(broadcastFragment);
	}

}
