/*
 * Keeps the gallery in step with its ViewPager. The image loader is paused while pages move and
 * resumed when idle, and each page selection sets currentIndex before the title and counts are
 * rebuilt from it.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

final class PhotoPageChangeListener implements OnPageChangeListener {
	
	private PhotoGalleryActivity activity;
	PhotoPageChangeListener(PhotoGalleryActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		if(state == ViewPager.SCROLL_STATE_IDLE){
			activity.imageLoader.resume();
		}else{
			activity.imageLoader.pause();
		}
	}

	@Override
	public final void onPageSelected(int index) {
		activity.currentIndex = index;
		activity.setTitleText(activity.getTitleText());
		activity.updateCounts();
	}

	@Override
	public final void onPageScrolled(int i, float f, int j) {
		// Do nothing
	}
}
