/*
 * Opens live playback for a channel's first program: the first EPG entry supplies the channel id
 * extra, and the channel type code picks the info type label.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.entities.ChannelEpg;
import com.obvivex.video.entities.ProgramInfo;

class ChannelClickListener implements View.OnClickListener {
	final HotPlayAdapter adapter;
	private final ChannelEpg video;
	ChannelClickListener(HotPlayAdapter hotPlayAdapter, ChannelEpg video) {
		this.adapter = hotPlayAdapter;
		this.video = video;
	}
	@Override
	public void onClick(View v) {
		// Needs at least one EPG entry; HotPlayAdapter shows the row carrying this listener only
		// when that list is non-empty.
		ProgramInfo program = video.getEpgList().get(0);
		// "34" maps to SATELLITE, "28" maps to CCTV, and any other code maps to PLACE.
		String type = video.getVideo().getChannelType().equals("34") ? "SATELLITE" : video.getVideo().getChannelType().equals("28") ? "CCTV" : "PLACE";
		Intent intent = new Intent(adapter.context, PlayOnliveVideoActivity.class);
		intent.putExtra("childChannelID", program.getEnglishName());
		intent.putExtra("onliveinfotype", type);
		adapter.context.startActivity(intent);
	}
}
