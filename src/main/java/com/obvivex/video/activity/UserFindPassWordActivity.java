/*
 * Entry screen for password recovery that routes to the phone or email flow through its two
 * buttons, each handled by its own listener holding this activity.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.Window;

import com.obvivex.video.R;
import com.obvivex.video.view.TopBar;

/** 用户找回密码 */
public class UserFindPassWordActivity extends BaseMainActivity {

  private TopBar topBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
    setContentView(R.layout.activity_user_findpassword);

    findViewById(R.id.btnphonefind).setOnClickListener(new FindPwdPhoneClickListener(this));
    findViewById(R.id.btnEmailfind).setOnClickListener(new FindPwdEmailClickListener(this));
  }

}
