/*
 * Opens or closes the filter panel on each tap, using the shared filterHidden flag to choose the
 * branch.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvivex.video.R;

class FilterToggleListener implements View.OnClickListener {
    final ClassificationMovieHelper helper;

    FilterToggleListener(ClassificationMovieHelper helper){
        this.helper = helper;
    }
	@Override
	public void onClick(
			View v) {
		// A hidden panel is shown with its button and the show animation, then marked open;
		// otherwise both are hidden as in FilterHideListener, and no filters are applied.
		if(helper.filterHidden){
			helper.filterButton.setVisibility(View.VISIBLE);
			helper.filterPanel.setVisibility(View.VISIBLE);
			Animation showAnim = AnimationUtils.loadAnimation(helper.context,R.anim.popshow_anim);
			helper.filterPanel.setAnimation(showAnim);
			helper.filterHidden = false;
		} else {
			Animation hiddenAnim = AnimationUtils.loadAnimation(helper.context,R.anim.pophidden_anim);
			helper.filterPanel.setAnimation(hiddenAnim);
			helper.filterPanel.setVisibility(View.GONE);
			helper.filterButton.setVisibility(View.GONE);
			helper.filterHidden = true;
		}
	}

}
