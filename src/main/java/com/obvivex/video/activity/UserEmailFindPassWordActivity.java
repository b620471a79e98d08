/*
 * Email step of password recovery: the button's listener holds this activity, which offers
 * isEmailOK for validating input and requestPassword for starting FindPasswordTask2 with a
 * callback bound to this screen.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.task.FindPasswordTask2;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 用户找回密码（邮箱） */
public class UserEmailFindPassWordActivity extends BaseMainActivity {

  private Button findButton;
  EditText emailInput;

  LoadingDialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
    setContentView(R.layout.activity_user_emailfindpassword);

    emailInput = (EditText) findViewById(R.id.etPhoneNum);
    findButton = (Button) findViewById(R.id.btnfindemail);
    loadingDialog = new LoadingDialog(this, R.style.dialog2);

    findButton.setOnClickListener(new EmailFindPwdClickListener(this));
  }

  /** 按邮箱请求找回密码 */
  void requestPassword(String email) {
      EmailFindPwdCallback loadHandler = new EmailFindPwdCallback(this);
      FindPasswordTask2 findPasswordTask2 = new FindPasswordTask2(this, email, loadHandler);
      findPasswordTask2.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
  }

  /** 邮箱验证 */
  public boolean isEmailOK(String email) {
    boolean flag = false;
    String check = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
    Pattern regex = Pattern.compile(check);
    Matcher matcher = regex.matcher(email);
    if (matcher.matches()) {
      flag = true;
    } else if (email == null || email.equals("")) {
      AppUiUtil.Toast("邮件输入不能为空", Gravity.CENTER, 0);
    } else {
      AppUiUtil.Toast("邮件格式不正确", Gravity.CENTER, 0);
    }

    return flag;
  }

}
