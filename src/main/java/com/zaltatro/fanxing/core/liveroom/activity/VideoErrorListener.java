/*
 * Chooses the next playback step after a player error. Errors 2, 3 and 5 retry the current stream,
 * normal or low-rate, with the RTMP timeout taken from rateOptions at playbackCounter. When normal
 * retries run out the player switches to the low-rate URL, and when low-rate retries run out it
 * shows the load-failed view. Error 4 moves from the normal URL to the low-rate one, or otherwise
 * shows the closed view. A currentUrl that matches neither URL gets no retry.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.common.player.liveplayer.PlayController;
import com.zaltatro.fanxing.core.common.util.Logger;

final class VideoErrorListener implements PlayController.OnErrorListener
{
	private LiveRoomVideoFragment videoFragment;

	// 构造方法

	VideoErrorListener(LiveRoomVideoFragment fragment)
	{
		videoFragment = fragment;

		return;
	}

	@Override
	public final void onError(PlayController mp, int errorcode, int extra)
	{
		Logger.logVerboseTagged("LiveRoomVideoFragment", "play video error , errocode = " + errorcode);

		if (errorcode == 3 || errorcode == 5 || errorcode == 2)
		{
			// 当前播放普通地址
			if ((videoFragment.currentUrl != null) && (videoFragment.currentUrl.equals(videoFragment.normalVideoUrl)))
			{
				// 重试次数未用完时换下一个画质参数重试
				if (videoFragment.playbackCounter <= 2)
				{
					videoFragment.player.setRtmpTimeout(videoFragment.rateOptions[videoFragment.playbackCounter]);

					videoFragment.playbackCounter++;

					videoFragment.playUrl(videoFragment.normalVideoUrl);
				}
				// 重试次数用完后改播低码率地址
				else
				{
					// resetPlaybackCounter is called with 0 before the switch, and the timeout is
					// then read from rateOptions at the resulting counter.
					LiveRoomVideoFragment.resetPlaybackCounter(videoFragment, 0);

					videoFragment.player.setRtmpTimeout(videoFragment.rateOptions[videoFragment.playbackCounter]);

					videoFragment.playUrl(videoFragment.lowRateVideoUrl);
				}
			}
			// 当前播放低码率地址
			else if ((videoFragment.currentUrl != null && videoFragment.currentUrl.equals(videoFragment.lowRateVideoUrl)))
			{
				// 重试次数未用完时换下一个画质参数重试
				if (videoFragment.playbackCounter <= 2)
				{
					videoFragment.player.setRtmpTimeout(videoFragment.rateOptions[videoFragment.playbackCounter]);

					videoFragment.playbackCounter++;

					videoFragment.playUrl(videoFragment.lowRateVideoUrl);
				}
				// 重试次数用完后提示播放失败
				else
				{
					videoFragment.showLoadFailed();
				}
			}
		}

		if (errorcode == 4)
		{
			// 当前播放普通地址
			if ((videoFragment.currentUrl != null) && (videoFragment.currentUrl.equals(videoFragment.normalVideoUrl)))
			{
				LiveRoomVideoFragment.resetPlaybackCounter(videoFragment, 0);

				videoFragment.player.setRtmpTimeout(videoFragment.rateOptions[videoFragment.playbackCounter]);

				videoFragment.playUrl(videoFragment.lowRateVideoUrl);
			}
			else
			{
				videoFragment.showClosed();
			}
		}

		return;
	}

}
