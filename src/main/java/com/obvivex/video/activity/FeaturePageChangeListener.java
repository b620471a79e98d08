/*
 * When the user switches feature pages, the tab indicator goes back to the 8dp height that
 * FilterConfirmListener had set to 0, and the layout holding the filter result grid is hidden.
 */
package com.obvivex.video.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.obvivex.video.R;

class FeaturePageChangeListener implements ViewPager.OnPageChangeListener
{
    final ClassificationMovieHelper helper;

    FeaturePageChangeListener(ClassificationMovieHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void onPageSelected(int index)
    {
        helper.tabStrip.setIndicatorHeight((int) helper.context.getResources().getDimension(R.dimen.common_measure_8dp));
        helper.featureLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {

    }

    @Override
    public void onPageScrollStateChanged(int i)
    {

    }
}
