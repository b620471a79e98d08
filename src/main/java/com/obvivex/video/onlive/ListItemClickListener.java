package com.obvivex.video.onlive;

import android.view.View;
import android.widget.AdapterView;

/** A channel clicked in the Enter panel's list. */
class ListItemClickListener implements AdapterView.OnItemClickListener {
	final Hdmiin_left_epg panel;

	ListItemClickListener(Hdmiin_left_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		panel.onTvChannelSelected(panel.tvListAdapter.getItem(position));
	}
}
