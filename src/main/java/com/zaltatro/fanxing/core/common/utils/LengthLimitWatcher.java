/*
 * Enforces a maximum character count on an EditText by truncating the text in onTextChanged and
 * showing a toast that appends the limit to the message; the other two callbacks do nothing.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * @ClassName: LengthLimitWatcher
 * @Description: 输入框字数限制
 */
public final class LengthLimitWatcher implements TextWatcher {
    private Context context;
    private TextView textView = null;
    /**
     * Stays 0 until setMaxLength is called, and with 0 any non-empty text is cut to nothing.
     */
    private int maxLength;
    private String message = "地区字数不能超过";

    public LengthLimitWatcher(Context ctx, EditText view) {
        this.context = ctx;
        this.textView = view;
    }

    /**
     * @param maxLen
     * @Title: setMaxLength
     * @Description: 设置最长字数
     */
    public final void setMaxLength(int maxLen) {
        maxLength = maxLen;
    }

    /**
     * @param msg
     * @Title: setMessage
     * @Description: 设置超过字数提示信息
     */
    public final void setMessage(String msg) {
        this.message = msg;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editText = (Editable) this.textView.getText();
        int size = editText.length();
        if (size > this.maxLength) {
            int caret = Selection.getSelectionEnd(editText);
            // Keeps the first maxLength characters. If this watcher is registered on the same
            // view, setText re-enters this method with the length equal to maxLength, so
            // truncation stops after one pass.
            this.textView.setText(editText.toString().substring(0, this.maxLength));
            Editable newEdit = (Editable) this.textView.getText();
            // The old caret is clamped to the new length, so caret 12 with a limit of 10 becomes
            // 10.
            Selection.setSelection(newEdit, caret > newEdit.length() ? newEdit.length() : caret);
            Toast.makeText(this.context, this.message + this.maxLength, Toast.LENGTH_SHORT).show();
        }
    }
}
