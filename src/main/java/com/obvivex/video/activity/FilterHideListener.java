/*
 * Closes the filter panel with the hide animation and hides its button without applying any
 * selection, so selectedFilters and the loaded results stay as they were; filterHidden is updated
 * for the toggle.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvivex.video.R;

class FilterHideListener implements View.OnClickListener {
    final ClassificationMovieHelper helper;

    FilterHideListener(ClassificationMovieHelper helper){
        this.helper = helper;
    }
	@Override
	public void onClick(View v) {
		Animation hiddenAnim = AnimationUtils.loadAnimation(helper.context,R.anim.pophidden_anim);
		helper.filterPanel.setAnimation(hiddenAnim);
		helper.filterPanel.setVisibility(View.GONE);
		helper.filterButton.setVisibility(View.GONE);
		helper.filterHidden = true;
	}
}
