/*
 * Forwards a tap on a grid cell's delete overlay to the expandable adapter, which flips that
 * video's selection within the grid's group and redraws.
 */
package com.obvivex.video.adapter;

import android.view.View;

import com.obvivex.video.entities.lib.VideoBaseInfo;

class DeleteClickListener implements View.OnClickListener {
	final HistoryGridAdapter adapter;
	private final VideoBaseInfo video;
	DeleteClickListener(HistoryGridAdapter adapter, VideoBaseInfo video) {
		this.adapter = adapter;
		this.video = video;
	}
	@Override
	public void onClick(View v) {
		adapter.parent.toggleSelection(video, adapter.groupPosition);

	}
}
