/*
 * Handles clicks on the login screen's buttons, dispatching on the view id and acting on
 * LandedActivity's fields and loginHelper. The back button finishes the screen. Register opens the
 * registration screen with extra LoginOut=1 and closes this one. Forgot opens password recovery.
 * Each third-party button sets activity.loginSource before asking the activity to show that
 * ShareSDK platform's login.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.obvivex.video.R;

class LandedClickListener implements View.OnClickListener{
	final LandedActivity activity;
    
	LandedClickListener(LandedActivity pActivity){
		this.activity = pActivity;
	}
	@Override
	public void onClick(View v) {
        switch (v.getId()) {
		case R.id.landedBackBtn:
			activity.finish();
			break;
		case R.id.LoginRegistrationBtn:
			//注册
			Intent in = new Intent(activity, UserRegisterActivity.class);
			in.putExtra("LoginOut", 1);
			activity.startActivity(in);
			activity.finish();
			break;
		case R.id.landedForget:
			Intent pwd = new Intent(activity, UserFindPassWordActivity.class);
			activity.startActivity(pwd);
			break;
		case R.id.landedAutoLoginRidioIsOK:
			// Flips autoLogin, shows the pressed indicator only when it turns on, and passes the
			// new value to loginHelper.
			if (activity.autoLogin) {
				activity.autoLoginRadioPressed.setVisibility(View.GONE);
			} else {
				activity.autoLoginRadioPressed.setVisibility(View.VISIBLE);
			}
			activity.autoLogin = !activity.autoLogin;
			activity.loginHelper.setAutoLogin(activity.autoLogin);
			break;
		case R.id.lanedImageBut:
			activity.loginHelper.loginMethod();

			break;
		case R.id.landedQQ:
			activity.loginSource = "_qq";
			// For QQ, cookies are removed on authorize. For WeChat and Sina, the platform's stored
			// account is removed before the login is shown.
			ShareSDK.removeCookieOnAuthorize(true);
			Platform qq = ShareSDK.getPlatform("QQ");	
			activity.showPlatformLogin(qq);
			break;
		case R.id.landedweixin:
			activity.loginSource = "_wechat";
			Platform weixin = ShareSDK.getPlatform (Wechat.NAME);
			weixin.removeAccount();
			activity.showPlatformLogin(weixin);
			break;
		case R.id.landedSina:
			activity.loginSource = "weibo_sina";
			Platform sina = ShareSDK.getPlatform("SinaWeibo");
			sina.removeAccount();
			activity.showPlatformLogin(sina);
			break;

		default:
			break;
		}		
	}
}
