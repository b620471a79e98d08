/*
 * Loads data for whichever football tab becomes selected, using the category, a hyphen and the
 * tab's sub-item name as the key.
 */
package com.obvivex.video.activity;

import android.support.v4.view.ViewPager;

class SportsPageChangeListener implements ViewPager.OnPageChangeListener {
	final SportsItemClickListener parent;

	SportsPageChangeListener(SportsItemClickListener sportsItemClickListener) {
		parent = sportsItemClickListener;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// fragments and videoList share indexes; the modulo only keeps the name lookup inside
		// videoList.
		parent.activity.fragments.get(position).getData(parent.activity.featureValue + "-" + parent.activity.videoList.get(position % parent.activity.videoList.size()).name_zh);
	}

}
