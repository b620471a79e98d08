/*
 * When a saved name is picked from the popup, it fills the username field, moves focus to the
 * password field and closes the popup if it is showing.
 */
package com.zaltatro.fanxing.user.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 用户名列表ItemClickListener
 */
final class UserNameItemClickListener implements AdapterView.OnItemClickListener {
    // 当前Activity
    private LoginActivity activity;

    /**
     * @param activity 当前Activity
     */
    UserNameItemClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same userNames list that the adapter displays.
        if (activity.userNames != null) {
            String selected = activity.userNames.get(position);
            activity.usernameEdit.setText(selected);
            activity.passwordEdit.requestFocus();
            // 关闭弹出层
            if (null != activity.userNamePopup && activity.userNamePopup.isShowing()) {
                activity.userNamePopup.dismiss();
            }
        }
    }
}
