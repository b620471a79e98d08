/*
 * Player control callbacks: load a live channel with a ready flag, the list and a number, load the
 * next item, or exit the player.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.LiveChannelInfo;

import java.util.ArrayList;

/**
 * 
 * 控制播放回调
 * 
 */
public interface PlayerControlListener {
	void loadOnlivePlayInfo(boolean readyPage, LiveChannelInfo channelInfo,
			ArrayList<LiveChannelInfo> channelList, int number);

	void loadNext(boolean s);

	void exitVideoPlayer(boolean exit);
}
