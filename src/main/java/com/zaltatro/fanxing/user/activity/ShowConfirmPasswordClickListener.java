/*
 * Toggles whether the register screen's confirm-password field shows its text, driven by the
 * activity's confirmPasswordVisible flag. Each click swaps the input type, puts the cursor at the
 * end, flips the button label and inverts the flag, so the label always offers the opposite of the
 * current state.
 */
package com.zaltatro.fanxing.user.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;

import com.zaltatro.fanxing.core.R;

/**
 * 显示、隐藏确认密码
 */
final class ShowConfirmPasswordClickListener implements View.OnClickListener {
    // 当前Activity
    private RegisterActivity activity;

    /**
     * @param activity 当前Activity
     */
    ShowConfirmPasswordClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.confirmPasswordVisible) {
            // Masking needs the text class combined with the password variation.
            activity.confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            final Editable etext = activity.confirmPasswordEdit.getText();
            // The cursor is put after the last character once the type changes, so further typing
            // appends.
            Selection.setSelection(etext, etext.length());
            activity.showConfirmPasswordButton.setText(R.string.fanxing_register_show_password);
            activity.confirmPasswordVisible = false;
        } else {
            activity.confirmPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            final Editable etext = activity.confirmPasswordEdit.getText();
            Selection.setSelection(etext, etext.length());
            activity.showConfirmPasswordButton.setText(R.string.fanxing_register_hidden_password);
            activity.confirmPasswordVisible = true;
        }
    }
}
