package com.obvivex.video.space;

import android.view.View;

import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.FriendInfo;
import com.obvivex.video.meta.MyFriendInfo;

import java.util.List;

/**
 * A page of the user's friends: added to the friend list, the friend panel shown again, the
 * no-data text when there are none.
 */
class OnliveInfoCallback implements SpaceDataExcge.getListCallback {
	final SpaceActivity activity;
	final boolean refresh;

	OnliveInfoCallback(SpaceActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void getListLoaded(List list) {
		activity.hideLoading();
		if (refresh)
			activity.friendListData.clear();
		if (list != null) {
			for (Object o : list) {
				MyFriendInfo f = (MyFriendInfo) o;
				FriendInfo friend = new FriendInfo();
				friend.setFriendID(f.getFriendID());
				friend.setmFriendName(f.getmFriendName());
				friend.setmFriendImg(f.getmFriendImg());
				friend.setFriendEmail(f.getFriendEmail());
				friend.setGender(f.getGender());
				friend.setAge(f.getAge());
				friend.setLoginTime(f.getLoginTime());
				friend.setmRegisterTime(f.getmRegisterTime());
				friend.setAddFriendTime(f.getAddFriendTime());
				activity.friendListData.add(friend);
			}
		}
		activity.friendAdapter.notifyDataSetChanged();
		activity.friendDataView.setVisibility(View.VISIBLE);
		activity.noDataText4.setVisibility(activity.friendListData.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
