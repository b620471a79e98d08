package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoExpendInfo;

/**
 * An episode picked in the episode grid plays. playEpisode is how any episode plays: it becomes
 * the current one, its address is loaded, and the panel closes.
 */
class PlayerEpisodeItemClickListener implements AdapterView.OnItemClickListener {
	final PlayerActivity player;

	PlayerEpisodeItemClickListener(PlayerActivity player) {
		this.player = player;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		playEpisode(player, player.episodeGroup * 60 + position);
	}

	static void playEpisode(PlayerActivity player, int index) {
		if (player.sourceList == null || index < 0 || index >= player.sourceList.size()) {
			return;
		}
		PlayerActivity.callSetEpisodeSelected(player, player.episode, false);
		player.episode = index;
		PlayerActivity.callSetEpisodeSelected(player, index, true);
		VideoExpendInfo info = (VideoExpendInfo) player.sourceList.get(index);
		player.flashUrl = info.getUrlLink();
		PlayerActivity.playerId = info.getmId();
		player.subTitle = info.getTitle();
		player.removeFloatView();
		PlayerActivity.callLoadPlayUrl(player, info.getUrlLink());
	}
}
