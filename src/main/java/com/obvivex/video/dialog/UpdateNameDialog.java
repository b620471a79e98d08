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
import com.obvivex.video.task.UpdateUsernameTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 修改昵称的Dialog
 */
public class UpdateNameDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private LinearLayout saveLayout;
    private LinearLayout cancelLayout;
    EditText nameEdit;

    RefuseDataListener callbackListener;

    public UpdateNameDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UpdateNameDialog(Context context, int theme) {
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
            case R.id.saveName:
                // 修改昵称
                submitName();
                break;
        }
    }

    // 上传昵称
    private void submitName() {
        String name = nameEdit.getText().toString().trim();
        String token = AppPreferences.getSharedPreferences(context, "token");
        if (TextUtils.isEmpty(name)) {
            AppUiUtil.ToastTextShort("请输入昵称");
        } else {
            new UpdateUsernameTask(context, name, token, new UpdateNameCallback(this))
                    .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_update_name);
        nameEdit = (EditText) findViewById(R.id.updateNameEdit);
        saveLayout = (LinearLayout) findViewById(R.id.saveName);
        cancelLayout = (LinearLayout) findViewById(R.id.setCancel);
        saveLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
    }

    // 获取用户信息
    final void loadUserInfo() {
        String username = AppPreferences.getSharedPreferences(context, "usernid");
        String password = AppPreferences.getSharedPreferences(context, "password");
        new LoginTask(context, username, password, "1", new UserInfoRefreshCallback(this))
                .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    public void setCallbackListener(RefuseDataListener callback) {
        this.callbackListener = callback;
    }
}
