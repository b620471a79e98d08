/*
 * Starts live playback for the second program in a channel's EPG list. The program's English name
 * is passed as childChannelID, along with a source type derived from the channel type.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.entities.ChannelEpg;
import com.obvivex.video.entities.ProgramInfo;

class OnliveEpgSecondClickListener implements View.OnClickListener{

	final HotPlayAdapter adapter;
	private final ChannelEpg entity;
	
	OnliveEpgSecondClickListener(HotPlayAdapter hotPlayAdapter,ChannelEpg entity) {
		this.adapter = hotPlayAdapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		// The EPG list needs at least two entries, since index 1 is read.
		ProgramInfo info = entity.getEpgList().get(1);
		// "34" gives SATELLITE, "28" gives CCTV, and any other type gives PLACE.
		String infotype = entity.getVideo().getChannelType().equals("34")?"SATELLITE":(entity.getVideo().getChannelType().equals("28")?"CCTV":"PLACE");
		
		Intent intent = new Intent(adapter.context,PlayOnliveVideoActivity.class);
		intent.putExtra("childChannelID", info.getEnglishName());
		intent.putExtra("onliveinfotype",infotype);
		adapter.context.startActivity(intent);
	}

}
