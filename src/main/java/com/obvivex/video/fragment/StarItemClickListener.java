/*
 * Handles a tap on a star poster. It shows the rank badge for the top three positions, fills in
 * the star's name and profile, and passes the name to the detail listener.
 */
package com.obvivex.video.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;


class StarItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final VideoStarFragment owner;

	StarItemClickListener(final VideoStarFragment videoStarFragment) {
		owner = videoStarFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions 0, 1 and 2 get the first, second and third badge. A tap at position 3 or later
		// leaves the badges as they were.
		if (position == 0) {
			this.owner.hideRankImages();
			owner.firstRankImage.setVisibility(View.VISIBLE);
		} else if (position == 2) {
			this.owner.hideRankImages();
			owner.thirdRankImage.setVisibility(View.VISIBLE);
		} else if (position == 1) {
			this.owner.hideRankImages();
			owner.secondRankImage.setVisibility(View.VISIBLE);
		}
		// Indexes the fragment's stars list, which onViewCreated also hands to the adapter.
		this.owner.nameView.setText(this.owner.stars
				.get(position).getName());
		// A null or empty profile shows 暂无 instead.
		this.owner.profileView.setText(TextUtils
				.isEmpty(this.owner.stars.get(position)
						.getProfile()) ? "暂无" : this.owner.stars
				.get(position).getProfile());
		// Requires a listener set through setOnPlayStarDetailInter before the first tap.
		this.owner.starDetailListener.back(this.owner.stars
				.get(position).getName());
	}
}
