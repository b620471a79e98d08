package com.obvivex.video.player;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.OnliveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels the live player starts with: the channel guide is built over them with the
 * playing channel selected; a channel picked in the guide plays in its place.
 */
class OnliveListCallback implements DataCallBack<OnliveInfo>, OnliveEpgFloatView$OnliveCallInter {
	final PlayerActivity player;
	private ArrayList<OnliveInfo> channels;

	OnliveListCallback(PlayerActivity player) {
		this.player = player;
	}

	public void onDataCallBack(boolean success, List<OnliveInfo> list) {
		if (!success || list == null) {
			return;
		}
		channels = new ArrayList<OnliveInfo>(list);
		int selected = 0;
		for (int i = 0; i < channels.size(); i++) {
			if (player.onliveInfo != null && channels.get(i).getmFlashChannel() != null
					&& channels.get(i).getmFlashChannel().equals(player.onliveInfo.getmFlashChannel())) {
				selected = i;
			}
		}
		player.epgHelper = new OnliveEpgFloatView(player, channels, this, selected);
	}

	public void onliveLoad(int index) {
		if (channels == null || index < 0 || index >= channels.size()) {
			return;
		}
		player.onliveInfo = channels.get(index);
		player.flashUrl = player.onliveInfo.getmFlashUrl() + "?channel=" + player.onliveInfo.getmFlashChannel();
		new Thread(new OnlivePlayRunnable(player, player.flashUrl)).start();
	}
}
