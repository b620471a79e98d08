/*
 * Click listener that empties the register screen's username field through the package-visible
 * usernameEdit of the RegisterActivity it is given.
 */
package com.zaltatro.fanxing.user.activity;

import android.view.View;

/**
 * 清除输入的用户名
 */
final class ClearUsernameClickListener implements View.OnClickListener {
    // 当前Activity
    private RegisterActivity activity;

    /**
     * @param activity 当前Activity
     */
    ClearUsernameClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.usernameEdit.setText("");
    }
}
