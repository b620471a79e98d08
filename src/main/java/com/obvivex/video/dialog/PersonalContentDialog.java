/*
 * Dialog that edits the user's personal description. Save trims the text, rejects empty input and
 * starts UpdateUserContentTask with a PersonalContentCallback. On success that callback calls
 * loadUserInfo, which runs the login task again with the cached "usernid" and "password" so that
 * PersonalUserInfoCallback can refresh the cached UserInfo. Callers must register a
 * RefuseDataListener through setCallbackListener, because the success path uses it.
 */
package com.obvivex.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.RefuseDataListener;
import com.obvivex.video.task.LoginTask;
import com.obvivex.video.task.UpdateUserContentTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 修改个人简介的Dialog
 *
 */
public class PersonalContentDialog extends Dialog implements
        android.view.View.OnClickListener {

    private Context context;
    private LinearLayout saveLayout;
    private LinearLayout cancelLayout;
    /**
     * Package-private so the callback can read the submitted text and then clear it.
     */
    EditText contentEdit;
    /**
     * 用户数据
     */
    private LoginTask userInfoTask;

    /**
     * Receives the submitted text after a successful update; it is only assigned by
     * setCallbackListener.
     */
    RefuseDataListener callback;

    public PersonalContentDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PersonalContentDialog(Context context, int theme) {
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
            case R.id.saveType:
                // 修改个人简介
                submitContent();
                break;
        }
    }

    // 上传个人简介信息
    private void submitContent() {
        // The text is trimmed, so input made only of spaces counts as empty and shows a prompt
        // instead of sending a request.
        String key = contentEdit.getText().toString().trim();
        // The cached "token" preference is sent along with the text.
        String token = AppPreferences.getSharedPreferences(context, "token");
        if (TextUtils.isEmpty(key)) {
            AppUiUtil.ToastTextShort("请输入数据");
        } else {
            // 上传个人简介
            new UpdateUserContentTask(context, key, token, new PersonalContentCallback(this))
                    .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 自定义界面
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_update_personalcontent);
        contentEdit = (EditText) findViewById(R.id.updatePersonalEdit);
        saveLayout = (LinearLayout) findViewById(R.id.saveType);
        cancelLayout = (LinearLayout) findViewById(R.id.setCancel);
        saveLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
    }

    // 获取用户信息
    final void loadUserInfo() {
        // Runs the login task again with the stored credentials and "1" as its fourth argument.
        // PersonalUserInfoCallback handles the result, and userInfoTask now holds this new task.
        String username = AppPreferences.getSharedPreferences(context, "usernid");
        String password = AppPreferences.getSharedPreferences(context, "password");
        userInfoTask = new LoginTask(context, username, password, "1",
                new PersonalUserInfoCallback(this));
        userInfoTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * Must be called before a save can succeed, since the success path calls refuseData on this
     * listener unguarded.
     */
    public void setCallbackListener(RefuseDataListener callback){
        this.callback = callback;
    }

}
