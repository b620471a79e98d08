package com.obvivex.video.dlna.dmc;

import android.view.View;
import android.widget.AdapterView;

/**
 * A device row of the list (below its header) is chosen like a tap on its own row.
 */
class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
	final DMCActivity activity;

	PlaylistItemClickListener(DMCActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int row = position - activity.playlistView.getHeaderViewsCount();
		if (row >= 0) {
			activity.handler.sendEmptyMessage(row);
		}
	}
}
