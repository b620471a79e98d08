/*
 * Routes the two bulk buttons of the collection screen: myColDelete calls the activity's Delete
 * and myColAllDelete its AllDelete, and any other view id does nothing.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

// 批量处理已收藏电影
class CollectionActionClickListener implements View.OnClickListener {
	private final SetMyCollectionActivity activity;
	CollectionActionClickListener(SetMyCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.myColDelete:
			activity.Delete();
			break;

		case R.id.myColAllDelete:
			activity.AllDelete();
			break;
		}
	}

}
