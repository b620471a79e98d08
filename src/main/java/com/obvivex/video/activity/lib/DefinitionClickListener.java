/*
 * Drives the download pop-ups on the detail screen. Each of the four quality rows sets the label,
 * recolours only the chosen row and closes the list; the header row toggles the list open or shut;
 * the two cancel views dismiss their pop-ups. definitionListHidden records whether the list is
 * shut, so every branch that changes the list's visibility also updates the flag to keep the two
 * in step.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.view.View;

import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;

class DefinitionClickListener implements View.OnClickListener {
	
	DefinitionClickListener(VideoDetailActivity vda){ activity=vda; }

	final VideoDetailActivity activity;

	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.definitionLinearLayout_b) {
			activity.definitionText.setText("标清");
			// Clears the previous highlight first, so only one row keeps the theme colour from
			// AppPreferences.colorString.
			activity.resetDefinitionTextColors();
			activity.definitionLinearLayout_b.setTextColor(Color.parseColor(AppPreferences.colorString));
			activity.definitionLinearLayout.setVisibility(View.GONE);
			// Without this, the next header click would read the list as open and hide it again,
			// so a second click would be needed to show it.
			activity.definitionListHidden = true;
		} else if (id == ViewIds.definitionLinearLayout_g) {
			activity.definitionText.setText("高清");
			activity.resetDefinitionTextColors();
			activity.definitionLinearLayout_g.setTextColor(Color.parseColor(AppPreferences.colorString));
			activity.definitionLinearLayout.setVisibility(View.GONE);
			activity.definitionListHidden = true;
		} else if (id == ViewIds.definitionLinearLayout_c) {
			activity.definitionText.setText("超清");
			activity.resetDefinitionTextColors();
			activity.definitionLinearLayout_c.setTextColor(Color.parseColor(AppPreferences.colorString));
			activity.definitionLinearLayout.setVisibility(View.GONE);
			activity.definitionListHidden = true;
		} else if (id == ViewIds.definitionLinearLayout_l) {
			activity.definitionText.setText("蓝光");
			activity.resetDefinitionTextColors();
			activity.definitionLinearLayout_l.setTextColor(Color.parseColor(AppPreferences.colorString));
			activity.definitionLinearLayout.setVisibility(View.GONE);
			activity.definitionListHidden = true;
		} else if (id == ViewIds.shareCancelText) {
			activity.sharePopupWindow.dismiss();
		} else if (id == ViewIds.playDownLoadCancel) {
			activity.downLoadPopupWindow.dismiss();
		} else if (id == ViewIds.downLoadDefinitionLayout) {
			// Flips the list: if hidden, it is shown and the flag cleared; if shown, it is hidden
			// and the flag set. Each ternary just negates the flag.
			if (activity.definitionListHidden) {
				activity.definitionLinearLayout.setVisibility(View.VISIBLE);
				activity.definitionListHidden = activity.definitionListHidden ? false : true;
			} else {
				activity.definitionLinearLayout.setVisibility(View.GONE);
				activity.definitionListHidden = activity.definitionListHidden ? false : true;
			}
		}
	}

}
