/*
 * On page selection, asks that page's RecommendFragment to load recommendations for the matching
 * tab title.
 */
package com.obvivex.video.activity;

import android.support.v4.view.ViewPager;

import com.obvivex.video.fragment.RecommendFragment;

class RecPageChangeListener  implements ViewPager.OnPageChangeListener{
	final ClassficationRecForUActivity activity;
	RecPageChangeListener(ClassficationRecForUActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		RecommendFragment fragment = activity.fragments.get(position);
		// The position wraps by titles.size(), so the static tabTitles array must have at least
		// that many entries; for example, 4 titles and position 5 use tabTitles[1].
		fragment.getRecommendItu(activity,ClassficationRecForUActivity.tabTitles[position%activity.titles.size()]);
	}
}
