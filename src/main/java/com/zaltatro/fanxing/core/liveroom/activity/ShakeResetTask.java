/*
 * Runs two seconds after a shake: it stops the vibration, registers shake detection again and asks
 * the activity to load the room list.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

final class ShakeResetTask implements Runnable
{
	private ShakeHandler shakeHandler;

	// 构造方法

	ShakeResetTask(ShakeHandler handler)
	{
		shakeHandler = handler;
	}

	@Override
	public final void run()
	{
		if (shakeHandler.vibrator != null)
		{
			shakeHandler.vibrator.cancel();
		}

		// 恢复接收摇一摇
		shakeHandler.activity.shakeController.register();

		shakeHandler.activity.loadRoomList();
	}

}
