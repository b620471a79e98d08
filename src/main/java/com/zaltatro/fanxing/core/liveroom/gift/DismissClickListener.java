/*
 * Click handler that closes the given dialog first and then passes the same click on to an
 * optional wrapped listener.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.app.Dialog;
import android.view.View;

/**
 * 点击后关闭对话的通用事件处理器
 *
 */
final class DismissClickListener implements View.OnClickListener {
    private Dialog dialog;
    private View.OnClickListener listener;

    /**
     * 构造函数
     *
     * @param dialog
     *            要关闭的对话框
     * @param listener
     *            回调的接口
     */
    DismissClickListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog is already closing when the wrapped listener runs;
        // with a null listener the click only closes the dialog.
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onClick(view);
        }
    }
}
