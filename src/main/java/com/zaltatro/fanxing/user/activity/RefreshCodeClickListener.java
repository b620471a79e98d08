/*
 * Click listener for the register screen's verification code image; each tap asks RegisterActivity
 * to load a new code image.
 */
package com.zaltatro.fanxing.user.activity;

import android.view.View;

/**
 * 刷新验证码点击事件
 */
final class RefreshCodeClickListener implements View.OnClickListener {
    // 当前Activity
    private RegisterActivity activity;

    /**
     * @param activity 当前Activity
     */
    RefreshCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.refreshCode();
    }
}
