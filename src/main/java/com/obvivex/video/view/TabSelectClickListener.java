/*
 * Tab click handler that only moves the strip's ViewPager to the tab index captured at
 * construction, with no further callback.
 */
package com.obvivex.video.view;

import android.view.View;

class TabSelectClickListener implements View.OnClickListener {
	final PagerSlidingTabStrip strip;
	private final int tabIndex;

	TabSelectClickListener(PagerSlidingTabStrip strip, int index) {
		this.strip = strip;
		this.tabIndex = index;
	}

	@Override
	public void onClick(View v) {
		strip.viewPager.setCurrentItem(tabIndex);
	}
}
