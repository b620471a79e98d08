package com.obvivex.video.search;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.meta.VideoInfo;

/**
 * A found video: shown in the video dialog.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {

	final SRFnameStrsActivity activity;

	SearchItemClickListener(SRFnameStrsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.movieDialog = new MovieDialog(activity);
		activity.movieDialog.showVideoInfo((VideoInfo) parent.getItemAtPosition(position));
	}
}
