/*
 * Dialog with three password fields (old, new, confirm) and save and cancel buttons. Save checks
 * the input locally against the password cached in preferences. If every check passes, it starts
 * UpdatePasswordTask with a PasswordChangeCallback that holds this dialog. That callback reads the
 * fields and context directly, which is why they are package-private. The fields are bound only in
 * onCreate, so onClick and the callback rely on the dialog having been shown first.
 */
package com.obvivex.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvivex.video.R;
import com.obvivex.video.task.UpdatePasswordTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 修改密码Dialog
 */
public class PasswordDialog extends Dialog implements View.OnClickListener {


    /**
     * Package-private so PasswordChangeCallback can clear it once the request finishes.
     */
    EditText originalPwdEdit;
    EditText newPwdEdit;
    EditText confirmPwdEdit;
    private LinearLayout saveLayout;
    private LinearLayout cancelLayout;

    /**
     * Used for preference lookups and handed to the network task; the callback also reads it when
     * saving the new password.
     */
    Context context;

    public PasswordDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PasswordDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setCancel:
                // 取消
                dismiss();
                break;
            // All six conditions must hold to submit: old differs from new, neither is empty, old
            // equals the cached "password" preference, new equals confirm, and new has at least 6
            // characters. For example, old "abc123" matching the cache with new and confirm
            // "abc1234" passes, while new "abc12" fails on length. These checks run on the
            // untrimmed text.
            case R.id.savePwd:
                // 修改
                if (!originalPwdEdit.getText().toString()
                        .equals(newPwdEdit.getText().toString())
                        && !originalPwdEdit.getText().toString().equals("")
                        && !newPwdEdit.getText().toString().equals("")
                        && originalPwdEdit.getText()
                        .toString()
                        .equals(AppPreferences.getSharedPreferences(context, "password"))
                        && newPwdEdit.getText().toString()
                        .equals(confirmPwdEdit.getText().toString())
                        && newPwdEdit.getText().length() >= 6) {
                    // 修改密码
                    submitPassword();
                } else {
                    // 密码修改失败
                    if (originalPwdEdit.getText().toString().equals("")
                            || newPwdEdit.getText().toString().equals("")) {
                        // Failure messages are tested in order and only the first match is shown:
                        // empty fields, then new differing from confirm, then old equal to new,
                        // then length.
                        AppUiUtil.ToastTextShort("密码输入不能为空");
                    } else if (!newPwdEdit
                            .getText().toString()
                            .equals(confirmPwdEdit
                                    .getText().toString())) {
                        AppUiUtil.ToastTextShort("新密码不一致");
                    } else if (originalPwdEdit.getText().toString()
                            .equals(confirmPwdEdit.getText().toString())) {
                        // This compares old with confirm, but new already equals confirm at this
                        // point, so it has the same effect as old equal to new.
                        AppUiUtil.ToastTextShort("原始密码和新密码一致");
                    } else if (newPwdEdit.getText().length() < 6) {
                        AppUiUtil.ToastTextShort("密码不能少于六位数");
                    } else {
                        // Reached only when every other check passes, so the old password must
                        // differ from the cached one. This is the only failure that wipes all
                        // three fields.
                        originalPwdEdit.setText("");
                        newPwdEdit.setText("");
                        confirmPwdEdit.setText("");
                        AppUiUtil.ToastTextShort("原始密码不正确");
                    }
                }

                break;
        }
    }

    // 修改密码网络请求
    private void submitPassword() {
        // Both values are trimmed here, whereas the checks in onClick ran on the untrimmed text.
        final String oldPassword = originalPwdEdit.getText().toString().trim();
        final String newPassword = newPwdEdit.getText().toString().trim();
        // The cached "token" preference is passed as the task's name argument.
        String name = AppPreferences.getSharedPreferences(context, "token");
        // The callback gets the trimmed new password, which it writes to preferences on success.
        new UpdatePasswordTask(context, oldPassword, newPassword, name, new PasswordChangeCallback(this, newPassword))
                .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 自定义界面
        super.onCreate(savedInstanceState);
        // Views must be bound here before any click. Save and cancel share this dialog as their
        // listener, and onClick dispatches on the view id.
        setContentView(R.layout.set_update_pwd);
        originalPwdEdit = (EditText) findViewById(R.id.originalPwd);
        newPwdEdit = (EditText) findViewById(R.id.newPwd);
        saveLayout = (LinearLayout) findViewById(R.id.savePwd);
        cancelLayout = (LinearLayout) findViewById(R.id.setCancel);
        confirmPwdEdit = (EditText) findViewById(R.id.newanginPwd);
        saveLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
    }

}
