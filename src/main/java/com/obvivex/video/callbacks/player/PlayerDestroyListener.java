/*
 * Single destroy callback that receives an Activity, one LiveChannelInfo, the channel list, an int
 * number and three boolean state flags.
 */
package com.obvivex.video.callbacks.player;

import android.app.Activity;

import com.obvivex.video.entities.lib.LiveChannelInfo;

import java.util.ArrayList;

/**
 * 
 * 当onDestory时触发此回调，由OnlineActivity统一处理播放MyVideo时的销毁
 * 
 */
public interface PlayerDestroyListener {
	void mydestory(boolean state, Activity activity, LiveChannelInfo songInfo,
			boolean state2, boolean state3,
			ArrayList<LiveChannelInfo> channelList, int number);
}
