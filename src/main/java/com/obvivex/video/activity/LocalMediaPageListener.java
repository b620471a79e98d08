/*
 * When a pager page is selected, asks that page's fragment to load data for the matching media
 * type. The type index is pos modulo the title count; for example, pos 4 with 3 titles uses
 * mediaTypes[1].
 */
package com.obvivex.video.activity;

import android.support.v4.view.ViewPager;


class LocalMediaPageListener implements ViewPager.OnPageChangeListener {
    final LocalMediaActivity activity;
    LocalMediaPageListener(LocalMediaActivity pAc){
    	this.activity = pAc;
    }
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int pos) {
		activity.fragments.get(pos)
				.getLocalMediaData(activity, LocalMediaActivity.mediaTypes[pos
						% activity.tabTitles.size()]);
	}
}
