/*
 * Keeps the tab strip in step with its ViewPager. Each page event is forwarded to the strip's
 * optional delegate listener after the strip's own handling.
 */
package com.obvivex.video.view;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final PagerSlidingTabStrip strip;

	TabPageChangeListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 0 is ViewPager's idle state; once the pager has settled, the strip scrolls to the
		// current tab with no offset.
		if (state == 0) {
			strip.scrollToChild(strip.viewPager.getCurrentItem(), 0);
		}
		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// Stores the position and fraction for drawing, then scrolls by that fraction of the tab's
		// width; an offset of 0.5 on a 200 px tab scrolls 100 px past it.
		strip.currentPosition = position;
		strip.currentPositionOffset = positionOffset;
		strip.scrollToChild(position, (int) (positionOffset * strip.tabsContainer
				.getChildAt(position).getWidth()));
		strip.invalidate();
		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrolled(position, positionOffset,
					positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageSelected(position);
		}
	}
}
