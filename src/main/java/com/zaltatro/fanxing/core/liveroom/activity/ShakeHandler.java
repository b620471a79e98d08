/*
 * Acts on a shake only when the "shake" config value equals "true", ignoring case. It then stops
 * shake detection, hides the grab-seat panel if it is added, plays the shake animation and
 * vibrates. Two seconds later ShakeResetTask cancels the vibration, restores detection and loads
 * the room list.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.liveroom.gift.ShakeListener;

final class ShakeHandler implements ShakeListener
{
	final LiveRoomActivity activity;

	final Vibrator vibrator;

	// 构造方法

	ShakeHandler(final LiveRoomActivity activity, final Vibrator vibrator)
	{
		this.activity = activity;
		this.vibrator = vibrator;
	}

	@Override
	public final void onShake()
	{
		String shakeFlag = AppUtils.getConfigString(activity.activityContext, "shake");

		if (!TextUtils.isEmpty(shakeFlag) && shakeFlag.equalsIgnoreCase("true"))
		{
			// 停止接收摇一摇
			activity.shakeController.unregister();

			if ((activity.grabseatFragment != null) && activity.grabseatFragment.isAdded())
			{
				activity.grabseatFragment.hideGrabSeatPanel();
			}

			activity.shakeFragment.playShake();

			// 震动手机
			vibrator.vibrate(new long[]
			{ 500, 200, 500, 200 }, -1);

			new Handler().postDelayed(new ShakeResetTask(this), 2000L);
		}
	}

}
