/*
 * Handles clicks on the collection screen's back button, edit toggle and two tab headers. Tab
 * picks go to selectTab with index 0 or 1.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class CollectionClickListener implements View.OnClickListener {
	private final SetMyCollectionActivity activity;
	CollectionClickListener(SetMyCollectionActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.myColBackLayout:
			activity.finish();
			break;
		case R.id.myColCompile:// 编辑
			// IsCompile true means not editing. The click then shows mycolGView, sets the label to
			// 取消 and asks each existing fragment to show its delete controls; the else branch
			// undoes all of that.
			if (activity.IsCompile) {
				activity.mycolGView.setVisibility(View.VISIBLE);
				activity.IsCompile = false;
				activity.myColCompile.setText("取消");

				// Either fragment may still be null, so each one is checked separately.
				if (activity.yingshiFragment != null) {
					activity.yingshiFragment.showDelete();
				}
				if (activity.latestFragment != null) {
					activity.latestFragment.showDelete();
				}

			} else {
				activity.mycolGView.setVisibility(View.GONE);
				activity.IsCompile = true;
				activity.myColCompile.setText("编辑");
				if (activity.latestFragment != null) {
					activity.latestFragment.hideDelete();
				}
				if (activity.yingshiFragment != null) {
					activity.yingshiFragment.hideDelete();
				}
			}
			break;
		case R.id.yingshi:
			activity.selectTab(0);
			break;

		case R.id.guanggao:
			activity.selectTab(1);
			break;

		}
	}
}
