/*
 * Dismisses the dialog passed to its constructor each time the attached view is clicked, so one
 * instance serves the cancel button of that one dialog.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 点击dialog中取消按钮时的event处理
 */
final class DismissClickListener implements View.OnClickListener {

    private Dialog dialog;

    /**
     * 构造函数
     * 
     * @param activity
     *            活动
     * @param dialog
     *            dialog
     */
    DismissClickListener(PhotoCommentActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
