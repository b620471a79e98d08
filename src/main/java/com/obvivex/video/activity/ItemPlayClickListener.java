/*
 * Starts inline playback of a row. It stops the current player and moves the flagonclick marker to
 * this item's entry in musicList. It then refreshes the adapter so that row hides its play button
 * and calls playItem with the row's holder.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.ViewHolder;

class ItemPlayClickListener implements View.OnClickListener {
	final RadioItemAdapter owner;
	private final VideoItem2 item;
	private final ViewHolder holder;
 

	ItemPlayClickListener(RadioItemAdapter owner0, VideoItem2 item0,
			ViewHolder holder0) {
		owner = owner0;
		item = item0;
		holder = holder0;
	}

	@Override
	public void onClick(View v) {
		if (owner.owner.handler != null) {
			owner.owner.handler.removeCallbacks(owner.owner.progressTicker);
			owner.owner.release();
		}
		owner.owner.clearClickedFlags();
		// indexOfUrl matches by webUrl and falls back to index 0 when no entry matches.
		VideoItem2 clicked = owner.owner.musicList.get(owner.owner.indexOfUrl(item));
		clicked.flagonclick = true;
		owner.owner.adapter.setData(owner.owner.musicList);
		owner.owner.playItem(holder, item);
		// Cleared after playItem so playNext reads the tag's currentList instead of totalList.
		owner.owner.reachedEnd = false;
	}
}
