/*
 * Toggles the saved-username dropdown under the login username field. Each click reloads the
 * history into activity.userNames. With no names it only logs. When the popup is absent or hidden,
 * it builds a new one with a UserNameAdapter and item listener, sized to the field's width and a
 * row count clamped to 2..5. Otherwise it dismisses the open popup.
 */
package com.zaltatro.fanxing.user.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.util.Logger;

/**
 * 用户名列表点击事件
 */
final class UserNameListClickListener implements View.OnClickListener {
    // 当前Activity
    private LoginActivity activity;

    /**
     * @param activity 当前Activity
     */
    UserNameListClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Reloading on each click picks up names saved by earlier login attempts on this screen.
        activity.userNames = activity.getUserNameList();
        if (activity.userNames == null || activity.userNames.size() == 0) {
            Logger.logInfo("userNameLst is empty");
        } else if (null == activity.userNamePopup || !activity.userNamePopup.isShowing()) {
            // 初始化弹出层
            activity.userNamePopup = new PopupWindow(activity.activityContext);
            activity.userNamePopup.setFocusable(true);
            activity.userNamePopup.setTouchable(true);
            // With focus and outside touches enabled, tapping elsewhere closes the popup.
            activity.userNamePopup.setOutsideTouchable(true);
            final Drawable background = activity.activityContext.getResources().getDrawable(R.color.fanxing_transparent);
            activity.userNamePopup.setBackgroundDrawable(background);
            // 初始化弹出层内容
            final View view = LayoutInflater.from(activity.activityContext).inflate(R.layout.fanxing_login_user_name_list, null);
            activity.userNamePopup.setContentView(view);
            // 初始化弹出层列表控件
            final ListView listView = (ListView) view.findViewById(R.id.listview);
            listView.setAdapter(new UserNameAdapter(activity));
            listView.setOnItemClickListener(new UserNameItemClickListener(activity));
            // 设置列表框宽度
            final int width = activity.usernameEdit.getWidth();
            // 计算列表框高度,最多显示5个元素，最少显示2个元素，每个Item高40dp
            final int listItemCount = activity.userNames.size();
            // For example, 1 name gives 2 rows, 3 names give 3 and 8 names give 5, each 40dp high,
            // so at most five rows show and the rest scroll.
            final int height =
                    (listItemCount <= 2 ? 2 : (listItemCount >= 5 ? 5 : listItemCount)) * AppUtils.dpToPx(activity.activityContext, 40.0F);
            // Width matches the username field, which is already laid out when the user taps a
            // button on the screen.
            activity.userNamePopup.setWidth(width);
            activity.userNamePopup.setHeight(height);
            // 弹出
            activity.userNamePopup.showAsDropDown(activity.usernameEdit, 0, 2);
            // 隐藏键盘
            AppUtils.hideKeyboard(activity);
        } else {
            // 关闭弹出层
            activity.userNamePopup.dismiss();
        }
    }
}
