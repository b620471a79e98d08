/*
 * Callback that receives the chosen LiveChannelInfo, the whole channel list, whether the number
 * changed, and an int number.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.LiveChannelInfo;

import java.util.ArrayList;

/**
 * 
 * 当点击右侧数字时触发此回调，由VideoOnline统一处理播放控制
 * 
 */
public interface OnlinePlayListener {
	void loadOnlivePlayInfo(LiveChannelInfo channelInfo,
			ArrayList<LiveChannelInfo> channelList, boolean isNumberChange,
			int number);
}
