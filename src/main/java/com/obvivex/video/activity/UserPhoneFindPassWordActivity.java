/*
 * Phone step of password recovery: the user enters a number, requests an SMS code and submits it.
 * onCreate sets up SMSSDK with an event handler, prefills the number from the device when it is
 * numeric, and wires the send-code, country-code and submit listeners. The countdown fields, the
 * Timer, the Handler and the codeSent flag are state shared with those listeners and handlers.
 * onDestroy tears down the SMS handler, the timer and pending messages.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.AppUiUtil;

import java.util.Timer;
import java.util.TimerTask;

/** 用户找回密码（手机） */
public class UserPhoneFindPassWordActivity extends BaseMainActivity {

  int countdown = 60, countdownTotal = 60;

  boolean codeSent = false;
  Handler handler = new PhoneFindPasswordHandler(this);


  private Button nextButton;
  Timer timer;
  TimerTask timerTask;
  TextView countryCodeView;
  EditText phoneInput, codeInput;
  Button sendCodeButton;

  private ImageView bookImage;
  private TextView bookText;
  private LinearLayout registerLayout;

  private Context context;

  private SmsEventHandler smsEventHandler;
  
  protected boolean alive = true;
  
  LoadingDialog loadingDialog;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题栏
    setContentView(R.layout.activity_user_phonefindpassword);

    // Set before initSmsSdk, which passes context to SMSSDK.initSDK; reversing the order would
    // pass null.
    context = this;

    initSmsSdk();// 短信

    loadingDialog = new LoadingDialog(this, R.style.dialog2);
    loadingDialog.setCancelable(false);
    countryCodeView = (TextView) findViewById(R.id.tvPhoneCity);
    phoneInput = (EditText) findViewById(R.id.etPhoneNum);
    phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
    codeInput = (EditText) findViewById(R.id.etPhoneVirify);
    sendCodeButton = (Button) findViewById(R.id.btnPhoneVirify);
    nextButton = (Button) findViewById(R.id.btnnextfindpass);
    bookImage = (ImageView) findViewById(R.id.register_book_image);
    bookText = (TextView) findViewById(R.id.register_book_tv);
    registerLayout = (LinearLayout) findViewById(R.id.btnRegisterliner);

    // One Timer per activity; once cancelled in onDestroy it can't schedule further tasks.
    timer = new Timer();

    DeviceInfo.getSIMCard(this);
    String num = DeviceInfo.getPhoneNumber(this);
 
    // Anything ClickUtil doesn't accept as numeric is replaced by an empty string, leaving the
    // field blank.
    if(!ClickUtil.isNumeric(num)){
      num = "";
    }
    phoneInput.setText(num);
    
    sendCodeButton.setOnClickListener(new SendCodeClickListener(UserPhoneFindPassWordActivity.this));
    countryCodeView.setOnClickListener(new CountryCodeClickListener(UserPhoneFindPassWordActivity.this));
    nextButton.setOnClickListener(new SubmitCodeClickListener(UserPhoneFindPassWordActivity.this));
  }

  /** 短信 */
  private void initSmsSdk() {

    SMSSDK.initSDK(context, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
    smsEventHandler = new SmsEventHandler(this);
    // onDestroy unregisters this handler again.
    SMSSDK.registerEventHandler(smsEventHandler);

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any returned result with data is used, whatever the request or result code; the "ids" extra
    // is shown prefixed with +.
    if (data != null) {
      String code = data.getStringExtra("ids");
      countryCodeView.setText("+" + code);
      AppUiUtil.ToastTextShort(code);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Cleared first so code that checks alive sees the screen is gone. Then the SMS handler is
    // unregistered, the timer cancelled and pending 111 and 222 messages dropped, so none arrive
    // after destruction.
    alive = false;
    if (smsEventHandler != null) {
      SMSSDK.unregisterEventHandler(smsEventHandler);
    }
    if (timer != null) {
      timer.cancel();
    }
    handler.removeMessages(111);
    handler.removeMessages(222);
  }

  
}
