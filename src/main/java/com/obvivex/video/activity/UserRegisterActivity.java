/*
 * Registration screen with phone and email tabs, hosted as fragments in one container. onCreate
 * reads the LoginOut extra, initializes SMSSDK and asks it for the supported countries, styles the
 * top bar with the left tab selected, and shows the phone fragment. Tab taps restyle the bar and
 * call showTab, which creates each fragment once and afterwards only hides and shows it.
 * cacheCountryRules fills a static zone-to-rule map, and country codes returned from another
 * activity go to the phone fragment.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import cn.smssdk.SMSSDK;

import com.obvivex.video.R;
import com.obvivex.video.fragment.EmailRegisterFragment;
import com.obvivex.video.fragment.RegisterPhoneFragment;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.view.TopBar;

import java.util.ArrayList;
import java.util.HashMap;

public class UserRegisterActivity extends BaseMainActivity implements View.OnClickListener {

  private TopBar topBar;
  private ProgressBar progressBar;

  private RegisterPhoneFragment phoneFragment;
  private EmailRegisterFragment emailFragment;
  /**
   * Static, so it outlives this activity and is shared by all instances. It stays null until the
   * first usable country is cached.
   */
  public static HashMap<String, String> countryRules;
  private int loginOut = 0;
  private RegisterEventHandler registerEventHandler;
  private Context context; 
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
    setContentView(R.layout.activity_user_register1);
   loginOut = getIntent().getIntExtra("LoginOut",0);
   context = this;
    initSmsSdk();
    initTopBar();
    showTab(0);
  }

  /** 短信 */
  private void initSmsSdk() {
    SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
    registerEventHandler = new RegisterEventHandler(this);
    SMSSDK.registerEventHandler(registerEventHandler);

    // 获取全部支持的国家
    SMSSDK.getSupportedCountries();

  }

  /** 保存各国家区号对应的号码规则 */
  void cacheCountryRules(ArrayList<HashMap<String, Object>> countries) {
    // Entries with an empty or missing zone or rule are skipped, and a repeated zone overwrites
    // the earlier rule. The map is created lazily on the first usable entry.
    for (HashMap<String, Object> country : countries) {
      String zone = (String) country.get("zone");
      String rule = (String) country.get("rule");
      if (!TextUtils.isEmpty(zone) && !TextUtils.isEmpty(rule)) {
        if (countryRules == null) {
          countryRules = new HashMap<String, String>();
        }
        countryRules.put(zone, rule);
      }
    }
  }

  private void hideFragments(FragmentTransaction transaction) {
    // Fragments are created lazily, so only those already added are hidden.
    if (phoneFragment != null) {
      transaction.hide(phoneFragment);
    }
    if (emailFragment != null) {
      transaction.hide(emailFragment);
    }
  }

  /** 初始化顶部头 */
  private void initTopBar() {
    topBar = (TopBar) findViewById(R.id.topBar);
    topBar.setBackgroundColor(Color.parseColor("#1786ff"));

    // INVISIBLE hides these views but keeps their layout space.
    topBar.tvRight.setVisibility(View.INVISIBLE);
    topBar.ivRight.setVisibility(View.INVISIBLE);


    topBar.tvTabLeft.setText("手机注册");
    topBar.tvTabRight.setText("邮箱注册");
    // The initial styling matches the phone tab that onCreate shows first.
    topBar.llTab.setBackgroundResource(R.drawable.top_tab_left_big);

    topBar.tvTabLeft.setTextColor(Color.parseColor("#ffffff"));
    topBar.tvTabRight.setTextColor(Color.parseColor("#815cbf"));

    topBar.tvTabLeft.setOnClickListener(this);
    topBar.tvTabRight.setOnClickListener(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result with data is handled; the "ids" code goes to the phone fragment only if it
    // exists.
    if (data != null) {
      String code = data.getStringExtra("ids");
      if (phoneFragment != null) {
        phoneFragment.setCountryCode(code);
      }
      AppUiUtil.ToastTextShort(code);
    }
  }

  @Override
  public void onClick(View view) {
    // The two checks are independent, and a view that is neither tab changes nothing.
    if (view == topBar.tvTabLeft) {
      topBar.llTab.setBackgroundResource(R.drawable.top_tab_left_big);
      topBar.tvTabLeft.setTextColor(Color.parseColor("#ffffff"));
      topBar.tvTabRight.setTextColor(Color.parseColor("#815cbf"));
      showTab(0);
    }
    if (view == topBar.tvTabRight) {
      topBar.llTab.setBackgroundResource(R.drawable.top_tab_right_big);
      topBar.tvTabLeft.setTextColor(Color.parseColor("#815cbf"));
      topBar.tvTabRight.setTextColor(Color.parseColor("#ffffff"));
      showTab(1);
    }
  }

  private void showTab(int idx) {
    FragmentTransaction transaction = getSupportFragmentManager()
        .beginTransaction();
    // Every existing fragment is hidden first, so at most one is visible; an index other than 0 or
    // 1 leaves all hidden.
    hideFragments(transaction);
    switch (idx) {
      case 0:
        // The first visit adds the fragment to the shared container and later visits only show it,
        // so a hidden tab keeps its instance and views.
        if (phoneFragment == null) {
          phoneFragment = new RegisterPhoneFragment();
          transaction.add(R.id.main_fragment, phoneFragment);
        } else {
          transaction.show(phoneFragment);
        }
        break;
      case 1:
        if (emailFragment == null) {
          emailFragment = new EmailRegisterFragment();
          transaction.add(R.id.main_fragment, emailFragment);
        } else {
          transaction.show(emailFragment);
        }
        break;
    }
    transaction.commit();
  }

  @Override
  protected void onDestroy() {
    // Unregistered before super.onDestroy and set to null, so a second call does nothing.
    if (registerEventHandler != null) {
      SMSSDK.unregisterEventHandler(registerEventHandler);
      registerEventHandler = null;
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
      // Back finishes the screen whatever loginOut holds; the event is still passed to super.
      if (keyCode == KeyEvent.KEYCODE_BACK )
      {
          if(loginOut == 1){
              finish();
          }else{
              finish();
          }
      }
      return super.onKeyDown(keyCode,event);
  }
}
