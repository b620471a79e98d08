/*
 * Click handler for a row's collect button; it passes the row item's id to
 * MusicRadioPlayer.loadTagMusic, which starts an MVCollectAddTask.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.entities.lib.VideoItem2;

class ItemCollectClickListener implements View.OnClickListener {
	final RadioItemAdapter owner;
	private final VideoItem2 item;
 

	ItemCollectClickListener(RadioItemAdapter owner0, VideoItem2 item0) {
		owner = owner0;
		item = item0;
	}

	@Override
	public void onClick(View v) {
		owner.owner.loadTagMusic(owner.context, item.id);
	}
}
