/*
 * Loads data for a football page whenever it is selected. It passes the fragment a key made of the
 * activity title and that page's secondary name.
 */
package com.obvivex.video.activity;

import android.support.v4.view.ViewPager;

import com.obvivex.video.fragment.SportsListFragment;

class FootballPageChangeListener implements ViewPager.OnPageChangeListener {
	final ClassificationFootballActivity activity;

	FootballPageChangeListener(ClassificationFootballActivity eduActivity) {
		this.activity = eduActivity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		SportsListFragment fragment = activity.fragments.get(position);
		// The key is "title-name"; for example, "Sports" and "League" give "Sports-League". The
		// index wraps as in the adapter's titles. getData is called on every selection, including
		// a return to an earlier page.
		fragment.getData(activity.title + "-"
				+ activity.secondaryContents.get(position % activity.secondaryContents.size()).name_zh);
	}
}
