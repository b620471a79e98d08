/*
 * Tab click handler that switches the strip's ViewPager to its fixed tab index. It then reports
 * that index to the strip's item-click callback when one is set.
 */
package com.obvivex.video.view;

import android.view.View;

class TabItemClickListener implements View.OnClickListener {
	final PagerSlidingTabStrip strip;
	private final int tabIndex;

	TabItemClickListener(PagerSlidingTabStrip strip, int index) {
		this.strip = strip;
		this.tabIndex = index;
	}

	@Override
	public void onClick(View v) {
		strip.viewPager.setCurrentItem(tabIndex);
		if (strip.ontextViewItemClickListener != null) {
			strip.ontextViewItemClickListener.onItemClickListener(tabIndex);
		}
	}
}
