/*
 * Login screen. onCreate binds the title and views, gives the login, register and saved-names
 * buttons listeners that each hold this activity, and prefills the username stored under
 * KEY_USERNAME. Those listeners read and write the package-visible fields (edits, popup, name
 * list, toast and loading dialog) directly, so these fields are state shared across classes.
 * getUserNameList reads the pipe-separated history that LoginClickListener writes.
 */
package com.zaltatro.fanxing.user.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.db.ConfigStore;

import java.util.ArrayList;

/**
 * 登陆
 */
public class LoginActivity extends BaseTitleActivity {
    // 用户名
    EditText usernameEdit;
    // 密码
    EditText passwordEdit;
    // 登录按钮
    private View loginButton;
    // 注册按钮
    private View registerButton;
    // 用户名列表
    private View userListButton;
    // 弹出层
    PopupWindow userNamePopup;
    // 用户名列表
    ArrayList<String> userNames;
    // 提示
    Toast toast;
    // 加载对话框
    Dialog loadingDialog;

    /**
     * Dismisses the dialog only if it exists and is visible. LoginResultCallback calls this on
     * both success and failure.
     */
    protected final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 获取用户登陆过的用户名
     * 
     * @return 用户名列表
     */
    final ArrayList<String> getUserNameList() {
        // Returns null, not an empty list, when nothing is stored or splitting yields no parts, so
        // callers must check for null. For example, a stored "bob|amy" gives [bob, amy] in stored
        // order.
        ArrayList<String> result = null;
        final ConfigStore store = ConfigStore.getInstance(getApplicationContext());
        String userNameFromStore = store.getValue("LOGIN_USER_NAME_LIST");
        String[] array;
        // The assignment inside the condition means the split runs only when the stored value is
        // non-empty.
        if (!TextUtils.isEmpty(userNameFromStore) && (array = AppUtils.splitString(userNameFromStore, "|")).length != 0) {
            result = new ArrayList<String>();
            for (int i = 0; i < array.length; i++) {
                result.add(array[i]);
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanxing_login_activity);
        // 初始化标题控件
        CommonTitleEntity entity = new CommonTitleEntity();
        entity.title = getString(R.string.fanxing_login);
        bindTitle(entity);
        // 初始化视图
        usernameEdit = (EditText) findViewById(R.id.login_name_edit);
        passwordEdit = (EditText) findViewById(R.id.login_password_edit);
        loginButton = findViewById(R.id.login_btn);
        registerButton = findViewById(R.id.register_btn);
        userListButton = findViewById(R.id.login_list_btn);
        // 监听事件
        loginButton.setOnClickListener(new LoginClickListener(this));
        registerButton.setOnClickListener(new RegisterClickListener(this));
        userListButton.setOnClickListener(new UserNameListClickListener(this));
        // 获得保存的用户名
        String username = AppUtils.getConfigString(activity, "KEY_USERNAME");
        if (!TextUtils.isEmpty(username)) {
            usernameEdit.setText(username);
        }
    }

    @Override
    public void onDestroy() {
        // The toast and dialog fields hold only the most recently shown ones, so earlier toasts
        // are not cancelled here.
        if (toast != null) {
            toast.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }
}
