package com.obvivex.video.onlive;

import android.view.View;
import android.widget.AdapterView;

/**
 * An episode picked in the dialog's episode grid plays the channel from its place in the list.
 */
class EpisodeItemClickListener implements AdapterView.OnItemClickListener {

	final TVDialog dialog;

	EpisodeItemClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dialog.onlivePosition = position;
		dialog.epgPlayOnclick();
	}
}
