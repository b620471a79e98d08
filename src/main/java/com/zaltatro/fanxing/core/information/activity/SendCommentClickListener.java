/*
 * Handles the send button of the comment dialog: it reads the name and code inputs, stops with a
 * toast if either is empty, then hides the keyboard, closes the dialog and passes the photo id,
 * name and code to PhotoCommentActivity.submitComment.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 点击发送按钮后的event处理
 */
final class SendCommentClickListener implements View.OnClickListener {

    private EditText nameInput;
    private EditText codeInput;
    private Dialog dialog;
    private PhotoCommentActivity activity;
    private String photoId;

    SendCommentClickListener(PhotoCommentActivity activity, EditText nameInput, EditText codeInput, Dialog dialog, String photoId) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.dialog = dialog;
        this.photoId = photoId;
    }

    @Override
    public void onClick(View view) {
        // Text is not trimmed; only an empty field is refused.
        String name = this.nameInput.getText().toString();
        String code = this.codeInput.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AppUtils.showShortToast(this.activity.activityContext, R.string.fanxing_my_information_leavemessage_empty);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppUtils.showShortToast(this.activity.activityContext, R.string.fanxing_my_information_leavemessage_codeempty);
            return;
        }
        // The dialog is dismissed only after both checks pass, so a failed check leaves it open
        // for correction, and both values were read before it closes.
        AppUtils.hideKeyboard(this.activity.activityContext, view);
        this.dialog.dismiss();
        PhotoCommentActivity.submitComment(this.activity, this.photoId, name, code);
    }

}
