/*
 * Handles the result of a follow request for InformationTaInfoActivity. Both outcomes first call
 * resetFollowButton with false; success then marks the user as followed, switches the button to
 * the followed text and icon and shows a confirmation, while failure only shows the message from
 * the request. Toasts are kept in activity.toast.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.graphics.drawable.Drawable;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.follow.FollowListener;

/**
 * 关注的回调
 */
final class FollowCallback implements FollowListener {
	
	private InformationTaInfoActivity activity;

	/**
	 * 构造函数
	 * @param activity 活动
	 */
	FollowCallback(InformationTaInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess() {
	    InformationTaInfoActivity.resetFollowButton(activity, false);
	    activity.followed = true;
        activity.followButton.setText(R.string.fanxing_liveroom_followed);
        Drawable d = activity.getResources().getDrawable(R.drawable.fanxing_liveroom_followed_ic);
        activity.followButton.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        activity.toast = AppUtils.showShortToast(activity.activityContext, "关注成功");
	}

	@Override
	public void onFail(String msg) {
	    InformationTaInfoActivity.resetFollowButton(activity, false);
	    activity.toast = AppUtils.showShortToast(activity.activityContext, msg);
	}
}
