/*
 * Stops the video while a call rings or is active, and restarts it when the call ends. closedFlag
 * records that this listener stopped a playing video.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class VideoPhoneStateListener extends PhoneStateListener
{
	private LiveRoomVideoFragment videoFragment;

	// 构造方法

	VideoPhoneStateListener(LiveRoomVideoFragment fragment)
	{
		videoFragment = fragment;

		return;
	}

	@Override
	public final void onCallStateChanged(final int state, final String incomingNumber)
	{
		super.onCallStateChanged(state, incomingNumber);

		switch (state)
		{
		// 挂断状态
		case TelephonyManager.CALL_STATE_IDLE:
			// Only video that this listener stopped is reloaded, so playback that was already off
			// stays off after the call.
			if (videoFragment.closedFlag)
			{
				videoFragment.loadVideoSources();
				videoFragment.closedFlag = false;
			}

			break;

		// 接听状态
		case TelephonyManager.CALL_STATE_OFFHOOK:

		// 电话来电
		case TelephonyManager.CALL_STATE_RINGING:
			if (videoFragment.isPlaying())
			{
				videoFragment.closedFlag = true;
				videoFragment.stopPlayback();
			}

			break;

		default:
			break;
		}

		return;
	}

}
