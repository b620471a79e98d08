package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.meta.VideoExpendInfo;

/**
 * Base of the player's bar and list listeners: any touch of the top bar keeps it up another six
 * seconds; playEpisode plays one episode of the episode list.
 */
class ListenerBase implements View.OnClickListener {
	final MoviePlayer player;

	ListenerBase(MoviePlayer player) {
		this.player = player;
	}

	public void onClick(View v) {
		MoviePlayer.messageHandler.sleep(MessageHandler.HIDE_CONTROLS, 6000);
	}

	/**
	 * Plays episode index (0-based over the whole list): its address is loaded, its name becomes
	 * the subtitle and the episode lists mark it. Outside the list nothing happens.
	 */
	final void playEpisode(int index) {
		if (player.episodeList == null || index < 0 || index >= player.episodeList.size()) {
			return;
		}
		player.selectEpisode(player.episodeIndex, false);
		player.episodeIndex = index;
		player.selectEpisode(index, true);
		VideoExpendInfo info = player.episodeList.get(index);
		MoviePlayer.subTitle = info.getTitle();
		MoviePlayer.playerId = info.getmId();
		player.currentUrl = info.getUrlLink();
		player.updateTitle();
		MoviePlayer.callLoadPlayUrl(player, info.getUrlLink());
	}
}
