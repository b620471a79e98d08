package com.obvivex.video.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * A star of the star grid: searches for that star's name.
 */
class StarGridItemClickListener implements AdapterView.OnItemClickListener {
	private final StarShow starShow;

	StarGridItemClickListener(StarShow starShow) {
		this.starShow = starShow;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		starShow.selectedWblink = starShow.wblinks.get(position);
		Intent intent = new Intent(starShow.activity, SRFnameStrsActivity.class);
		intent.putExtra("SearchText", starShow.selectedWblink.getActorName());
		starShow.activity.startActivity(intent);
	}
}
