/*
 * Switches playback to the tapped row. It stops whichever player softwareFlag selects, resets
 * loading, timer and seek position, and stores the row as positionID. It then updates the
 * highlight, title and URL views and requests the row's play URL through loadAPKUrl, the same
 * sequence as VideoPlaylist.playNextEpisodes but with the index taken from the tap.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * 列表播放点击监听事件
 *
 */
class PlaylistItemClickListener implements OnItemClickListener {
	final VideoPlaylist owner;
	
	PlaylistItemClickListener(VideoPlaylist videoPlaylist) {
		owner = videoPlaylist;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		if (owner.activity.softwareFlag) {
			if (owner.activity.vlc_videoview != null) {
				owner.activity.vlc_videoview.setBackgroundColor(Color.BLACK);
				owner.activity.vlc_videoview.release(true);
			}
		} else {
			if (owner.activity.mediaPlayerView != null) {
				owner.activity.mediaPlayerView.stopPlayback();
			}
		}
		owner.activity.setLoadingInit(true);
		owner.activity.stopTime();
		// Reset so the new item opens from its start, not from the previous item's position.
		owner.activity.mlSeekToTime = 0;
		owner.positionID = position;
		owner.adapter.setVideoId(owner.positionID);
		owner.links = owner.dataList.get(position).url;
		owner.titleView.setText(owner.dataList.get(owner.positionID).title);
		owner.urlView.setText(owner.links);
		owner.activity.play_load_tv.setText(owner.links);
		owner.loadAPKUrl(owner.dataList.get(position));
		owner.listView.setSelection(owner.positionID);
	}
}
