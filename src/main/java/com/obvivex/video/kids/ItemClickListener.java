package com.obvivex.video.kids;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.TitleActivity;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.meta.VideoInfo;

/**
 * Children's cartoon grid: the picked cartoon shows in the video dialog.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

	final CartoonChildrenActivity activity;

	ItemClickListener(CartoonChildrenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TitleActivity.movieDialog = new MovieDialog(activity);
		TitleActivity.movieDialog.showVideoInfo((VideoInfo) parent.getItemAtPosition(position));
	}
}
