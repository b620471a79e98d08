/*
 * Registration screen. onCreate binds the title and views, underlines the agreement text, attaches
 * one listener object per control (each holding this activity) and loads the first verification
 * code image. Package-visible fields are state shared with those listeners: the edits, the
 * visibility flags for the two password fields, the username, password and code captured at submit
 * time, and the latest toast and loading dialog. RegisterSubmitListener validates the input and
 * starts the request, and RegisterCallback reports the result.
 */
package com.zaltatro.fanxing.user.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;

/**
 * Activity:注册
 */
public class RegisterActivity extends BaseTitleActivity {
    // 用户，密码，确认密码, 验证码, 执行按钮Button, 执行按钮, 清空, 验证码, 协议文字编辑
    EditText usernameEdit, passwordEdit, confirmPasswordEdit, codeEdit;
    /**
     * These buttons' labels are swapped by the show and hide listeners as the matching visible
     * flag flips.
     */
    Button showPasswordButton, showConfirmPasswordButton;
    private Button registerButton;
    private ImageButton clearUsernameButton;
    private ImageView codeImage;
    private TextView dealText;
    // 是否显示密码
    boolean passwordVisible = false;
    /**
     * Both flags start false to match masked fields; each one is flipped only by its own toggle
     * listener.
     */
    boolean confirmPasswordVisible = false;
    // 注册时使用到的变量
    String username, password, code;
    // 提示
    Toast toast;
    // 加载对话框
    Dialog loadingDialog;

    /**
     * 刷新验证码
     */
    final void refreshCode() {
        // Loads a code image into codeImage. It is called at startup, when the image is tapped and
        // after a failed registration, so each attempt gets a newly loaded image.
        AppUtils.loadImageWithDeviceId(activityContext, codeImage, "register");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanxing_register_activity);
        CommonTitleEntity entity = new CommonTitleEntity();
        entity.title = getString(R.string.fanxing_register);
        bindTitle(entity);
        // 初始化视图
        usernameEdit = (EditText) findViewById(R.id.register_username_edit);
        passwordEdit = (EditText) findViewById(R.id.register_password_edit);
        confirmPasswordEdit = (EditText) findViewById(R.id.register_password_edit_sure);
        codeEdit = (EditText) findViewById(R.id.register_code_edit);
        showPasswordButton = (Button) findViewById(R.id.user_register_hidden_password_btn);
        showConfirmPasswordButton = (Button) findViewById(R.id.user_register_hidden_password_btn_sure);
        registerButton = (Button) findViewById(R.id.user_register_btn);
        clearUsernameButton = (ImageButton) findViewById(R.id.register_clear_username);
        codeImage = (ImageView) findViewById(R.id.register_code_image);
        dealText = (TextView) findViewById(R.id.user_register_deal_text);

        // 协议文字添加下划线
        dealText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaced every paint flag with the underline flag alone, so anti-aliasing is
        // switched back on here.
        dealText.getPaint().setAntiAlias(true);
        // 监听事件
        registerButton.setOnClickListener(new RegisterSubmitListener(this));
        codeImage.setOnClickListener(new RefreshCodeClickListener(this));
        dealText.setOnClickListener(new RegisterDealClickListener(this));
        clearUsernameButton.setOnClickListener(new ClearUsernameClickListener(this));
        showPasswordButton.setOnClickListener(new ShowPasswordClickListener(this));
        // The listeners are attached before refreshCode runs, and every view they touch has
        // already been found above.
        showConfirmPasswordButton.setOnClickListener(new ShowConfirmPasswordClickListener(this));
        //刷新验证码
        refreshCode();
    }


    /**
     * 销毁时释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recent toast and dialog are kept in the fields, so only those are
        // cancelled.
        if (toast != null) {
            toast.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

}
