/*
 * Opens PlayVideoFeatureActivity for a row's item after stopping any inline playback. It passes
 * the item's tags, web URL and the paged list cached for those tags in
 * AppPreferences.radioMusicInfo.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 进入详情页面播放
 */
class ItemDetailClickListener implements View.OnClickListener {
	final RadioItemAdapter owner;
	private final VideoItem2 item;

	ItemDetailClickListener(RadioItemAdapter owner0, VideoItem2 item0) {
		owner = owner0;
		item = item0;
	}

	@Override
	public void onClick(View v) {
		// The ticker is removed and the player released so the inline video stops before the new
		// screen opens.
		if (owner.owner.handler != null) {
			owner.owner.handler.removeCallbacks(owner.owner.progressTicker);
			owner.owner.release();
		}
		Intent intent = new Intent(owner.context, PlayVideoFeatureActivity.class);
		intent.putExtra("videoType", "mv");
		intent.putExtra("videoTag", "MV电台");
		intent.putExtra("videoSecTag", item.tags);
		intent.putExtra("url", item.webUrl);
		intent.putExtra("position", "");
		// The list stored for these tags by RadioPageCallback; nothing is stored until a page for
		// them has loaded.
		intent.putExtra("map", AppPreferences.radioMusicInfo.get(item.tags));
		owner.context.startActivity(intent);
	}
}
