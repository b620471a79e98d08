package com.obvivex.video.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.StarInfo2;

class StarItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final VideoStarFragment owner;

	StarItemClickListener(final VideoStarFragment videoStarFragment) {
		owner = videoStarFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
		this.owner.nameView.setText(((StarInfo2) this.owner.stars
				.get(position)).getName());
		this.owner.profileView.setText(TextUtils
				.isEmpty(((StarInfo2) this.owner.stars.get(position))
						.getProfile()) ? "暂无" : ((StarInfo2) this.owner.stars
				.get(position)).getProfile());
		this.owner.starDetailListener.back(((StarInfo2) this.owner.stars
				.get(position)).getName());
	}
}
