package com.zaltatro.fanxing.core.information.activity;

import android.graphics.drawable.Drawable;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.follow.FollowListener;

/**
 * 取消关注的回调
 */
final class UnfollowCallback implements FollowListener {

    private InformationTaInfoActivity activity;

    /**
     * 构造函数
     * 
     * @param activity
     *            活动
     */
    UnfollowCallback(InformationTaInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * This class reuses FollowListener, so onSuccess here means the unfollow went through.
     * It resets the flag, the text and the icon to the unfollowed state.
     */
    @Override
    public void onSuccess() {
        InformationTaInfoActivity.resetFollowButton(activity, false);
        activity.followed = false;
        activity.followButton.setText(R.string.fanxing_liveroom_follow);
        Drawable d = activity.getResources().getDrawable(R.drawable.fanxing_liveroom_follow_ic);
        activity.followButton.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        activity.toast = AppUtils.showShortToast(activity.activityContext, "取消关注成功");
    }

    @Override
    public void onFail(String msg) {
        // Only the toast differs from the success path. The flag and the button stay unchanged.
        InformationTaInfoActivity.resetFollowButton(activity, false);
        activity.toast = AppUtils.showShortToast(activity.activityContext, msg);
    }
}
