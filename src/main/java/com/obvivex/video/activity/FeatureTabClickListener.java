/*
 * A click on a tab's text does what a page change does: it restores the 8dp tab indicator and
 * hides the layout that holds the filter result grid.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.view.OnTextItemClickListener;

class FeatureTabClickListener implements OnTextItemClickListener
{
    final ClassificationMovieHelper helper;

    FeatureTabClickListener(ClassificationMovieHelper helper)
    {
        this.helper = helper;
    }

	@Override
	public void onItemClickListener(int position) {
		helper.tabStrip.setIndicatorHeight((int) helper.context.getResources().getDimension(R.dimen.common_measure_8dp));
        helper.featureLayout.setVisibility(View.GONE);
	}
}
