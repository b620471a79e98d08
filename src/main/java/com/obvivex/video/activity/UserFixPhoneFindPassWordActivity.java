/*
 * Final step of phone password recovery: it takes the phone number and verification code from the
 * intent and sends them, with the new password, through FindPasswordTask.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.task.FindPasswordTask;
import com.obvivex.video.util.lib.AppPreferences;

/** 用户找回密码（手机输入新密码） */
public class UserFixPhoneFindPassWordActivity extends BaseMainActivity {

  private Button fixButton;
  private String phone = "", code = "";
  EditText newPassInput, confirmPassInput;
  LoadingDialog loadingDialog;

  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
    setContentView(R.layout.activity_user_fixphonepassword);

    loadingDialog = new LoadingDialog(this, R.style.dialog2);
    // Not cancelable, so the user can't dismiss it while the request runs.
    loadingDialog.setCancelable(false);

    newPassInput = (EditText) findViewById(R.id.etPhonepassNum1);
    confirmPassInput = (EditText) findViewById(R.id.etPhonepassNum2);
    fixButton = (Button) findViewById(R.id.btnFixpass);

    // Both come from the previous step's intent and are null if the extras are absent.
    phone = getIntent().getStringExtra("phone");
    code = getIntent().getStringExtra("code");

    fixButton.setOnClickListener(new FixPhonePwdClickListener(this));
  }

  /** 提交新密码 */
  final void submitNewPassword() {
    // Only the confirmation field is read here, trimmed.
    String newPass = confirmPassInput.getText().toString().trim();
    loadingDialog.show();// 显示对话框
    // The account argument is code followed directly by phone: code "5678" and phone "555" give
    // "5678555". The callback also receives the new password.
    FindPasswordTask findPasswordTask = new FindPasswordTask( this, "cellphone", code + phone, newPass, new FixPhonePwdCallback(this, newPass));
    findPasswordTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
  }

 

}
