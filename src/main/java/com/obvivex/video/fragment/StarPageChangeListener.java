/*
 * Reacts to page changes of the star pager in StarShowFragment by showing the first star of the
 * new page. It resets the marker images so only the first is visible, fills in that star's name
 * and profile, and reloads its videos as a refresh.
 */
package com.obvivex.video.fragment;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

class StarPageChangeListener implements ViewPager.OnPageChangeListener {

	final StarShowFragment owner;

	StarPageChangeListener(StarShowFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int index) {
		owner.hideLabels();
		owner.labelOne.setVisibility(View.VISIBLE);

		// A page index maps to the first star of its group of three: page 2 starts at star 6.
		owner.starNameView.setText(owner.starDetailInfos.get(index * 3)
				.getName());
		owner.starContentView
				.setText(TextUtils.isEmpty(owner.starDetailInfos.get(
						index * 3).getProfile()) ? "暂无" : owner.starDetailInfos
						.get(index * 3).getProfile());

		owner.currentStarName = owner.starDetailInfos.get(index * 3).getName();
		owner.loadVideos(true, owner.currentStarName);

	}
}
