/*
 * Opens the agreement screen from the register screen's agreement text. RegisterActivity is not
 * finished, so going back returns to the form with its input intact.
 */
package com.zaltatro.fanxing.user.activity;

import android.content.Intent;
import android.view.View;

/**
 * 注册协议点击事件
 */
final class RegisterDealClickListener implements View.OnClickListener {
    // 当前Activity
    private RegisterActivity activity;

    /**
     * @param activity 当前Activity
     */
    RegisterDealClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.activityContext, RegisterDealActivity.class));
    }
}
