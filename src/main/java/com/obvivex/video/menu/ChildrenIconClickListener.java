package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.kids.ChildrenCategoryActivity;

/**
 * The children category's pictures: open the children's categories.
 */
class ChildrenIconClickListener implements View.OnClickListener {
	final MenuActivity activity;

	ChildrenIconClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, ChildrenCategoryActivity.class));
	}
}
