package com.obvivex.video.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * A show of the show grid: searches for that show's title.
 */
class ShowGridItemClickListener implements AdapterView.OnItemClickListener {
	private final StarShow starShow;

	ShowGridItemClickListener(StarShow starShow) {
		this.starShow = starShow;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(starShow.activity, SRFnameStrsActivity.class);
		intent.putExtra("SearchText", starShow.hitShows.get(position).getTitle());
		starShow.activity.startActivity(intent);
	}
}
