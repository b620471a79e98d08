package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.activity.UserRegisterActivity;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.interfaces.LoginCallback;
import com.obvivex.video.meta.PersonalInfo;
import com.obvivex.video.weibo.WeiboWebLoginDialog;

/**
 * The space login of the main menu: log in with the typed id and password (the two options are
 * stored with the account, and the space's history shows), log in through Weibo, register, and the
 * two options (remember password, log in automatically) toggled.
 */
class SpaceLoginListener implements View.OnClickListener {
	final MenuActivity activity;

	SpaceLoginListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnSpaceLogin) {
			login();
		} else if (id == R.id.weiboLog_button) {
			new WeiboWebLoginDialog(activity).showWeiboDialog(new LoginCallback() {
				@Override
				public void succeed() {
					activity.weiboMenuActivityLogin();
				}

				@Override
				public void failure(String msg) {
				}
			});
		} else if (id == R.id.btnSpaceRegister) {
			activity.startActivity(new Intent(activity, UserRegisterActivity.class));
		} else if (id == R.id.btnSpaceAutoLogin) {
			activity.autoFlag = !activity.autoFlag;
			v.setBackgroundResource(activity.autoFlag ? R.drawable.select : R.drawable.noselect);
		} else if (id == R.id.btnSpaceRememberPassword) {
			activity.rememberFlag = !activity.rememberFlag;
			v.setBackgroundResource(activity.rememberFlag ? R.drawable.select : R.drawable.noselect);
		}
	}

	private void login() {
		final String userId = activity.spaceUserIdEdit.getText().toString().trim();
		final String password = activity.spaceUserPasswordEdit.getText().toString();
		if (userId.length() == 0 || password.length() == 0) {
			Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		activity.spaceLoginButton.setClickable(false);
		LoginManager.getInstance().toLogin(activity, userId, password, new SpaceDataExcge.getStatusCallback() {
			@Override
			public void getStatusLoaded(int status) {
				activity.spaceLoginButton.setClickable(true);
				PersonalInfo info = LoginManager.getInstance().getMyPersionalInfo();
				if (status != 0 || info == null) {
					Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
					return;
				}
				info.setPassword(password);
				ObvivexTVApp.setLoginName(userId);
				ObvivexTVApp.setMyPersionalInfo(info);
				activity.saveUserFlags(info);
				activity.SetLoginFlag(info.getmMyName());
				activity.categoryVideoCache.remove(MenuActivity.SPACE_TAB);
				activity.weiboMenuActivityLogin();
			}
		});
	}
}
