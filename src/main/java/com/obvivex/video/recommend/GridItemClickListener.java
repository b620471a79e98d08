package com.obvivex.video.recommend;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.TitleActivity;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.meta.VideoInfo;

/**
 * A recommended film: shown in the video dialog.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {

	final RecommendActiivity activity;

	GridItemClickListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		if (item instanceof VideoInfo) {
			TitleActivity.movieDialog = new MovieDialog(activity);
			TitleActivity.movieDialog.showVideoInfo((VideoInfo) item);
		}
	}
}
