package com.obvivex.video.space;

import android.content.Context;

import com.obvivex.video.meta.FriendInfo;
import com.obvivex.video.meta.MyFriendInfo;

import java.util.List;

/**
 * The space screen's friend list: FriendAdapter's rows over the screen's own list of friends.
 */
class FriendListAdapter extends FriendAdapter {
	final List<FriendInfo> friends;

	FriendListAdapter(Context context, List<FriendInfo> friends) {
		super(context);
		this.friends = friends;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public MyFriendInfo getItem(int position) {
		return friends.get(position);
	}
}
