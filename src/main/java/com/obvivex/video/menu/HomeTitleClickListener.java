package com.obvivex.video.menu;

import android.view.Gravity;
import android.view.View;

import com.obvivex.video.R;

/**
 * The title's menu word: opens the menu dialog, as the menu key does.
 */
class HomeTitleClickListener implements View.OnClickListener {
	final MenuActivity activity;

	HomeTitleClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MenuDialog menuDialog = new MenuDialog(activity, R.style.dialog1);
		menuDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		menuDialog.setCanceledOnTouchOutside(true);
		menuDialog.show();
	}
}
