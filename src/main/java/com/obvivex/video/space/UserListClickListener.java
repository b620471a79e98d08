package com.obvivex.video.space;

import android.view.View;
import android.widget.AdapterView;

/**
 * A friend picked in the friend list: becomes the selected one (for delete) and their details show.
 */
class UserListClickListener implements AdapterView.OnItemClickListener {
	final SpaceActivity activity;

	UserListClickListener(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedPosition = position;
		activity.loadFriendDetail(position);
		activity.friendDetailView.setVisibility(View.VISIBLE);
	}
}
