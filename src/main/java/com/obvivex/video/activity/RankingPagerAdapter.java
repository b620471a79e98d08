/*
 * Pager adapter with three fixed tab titles. Page i builds a RankingFragment from the activity's
 * static rankingTypes entry at the same index, so that array needs at least as many entries as
 * there are titles.
 */
package com.obvivex.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.obvivex.video.fragment.RankingFragment;

public class RankingPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	/**
	 * The page count and tab order both come from this array.
	 */
	private final String[] titles = { "网媒关注度", "微博提及量", "视频点击量" };
	final ClassificationRankingActivity activity;

	public RankingPagerAdapter(ClassificationRankingActivity classificationRankingActivity, FragmentManager fm) {
		super(fm);
		activity = classificationRankingActivity;
	}

	@Override
	public int getCount() {
		return this.titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		return RankingFragment.newInstance(ClassificationRankingActivity.rankingTypes[position]);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles[position];
	}
}
