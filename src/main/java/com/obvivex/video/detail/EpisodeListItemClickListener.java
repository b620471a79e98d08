package com.obvivex.video.detail;

import android.view.View;
import android.widget.AdapterView;

/**
 * Episode list of the episode picker (types "E" and "D"): plays the clicked episode the way the
 * number grid does.
 */
class EpisodeListItemClickListener implements AdapterView.OnItemClickListener {
	final Movie_TeleDialog dialog;

	EpisodeListItemClickListener(Movie_TeleDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SelNumberItemClickListener.play(dialog, position);
	}
}
