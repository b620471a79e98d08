package com.obvivex.video.space;

import android.view.View;

import com.obvivex.video.R;

/**
 * The space screen's buttons: add and delete a friend, the account panels (user login, device
 * login, change password, register, forgot password, Weibo) and their submit buttons.
 */
class ApkDownloadCallback implements View.OnClickListener {
	final SpaceActivity activity;

	ApkDownloadCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_friend_button:
			activity.addFriend();
			break;
		case R.id.delete_friend_button:
			activity.deleteFriend(activity.selectedPosition);
			break;
		case R.id.submit_button:
			activity.getPassword();
			break;
		case R.id.reset_register:
			activity.registerAccountEdit.setText("");
			activity.registerPasswordEdit.setText("");
			activity.registerConfirmPasswordEdit.setText("");
			activity.registerEmailEdit.setText("");
			activity.registerAgeEdit.setText("");
			break;
		case R.id.finish_register:
			activity.register();
			break;
		case R.id.update_button:
			activity.updatePassword();
			break;
		case R.id.mac_login_button:
			new Thread() {
				@Override
				public void run() {
					activity.macLogin();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							activity.loadMyInfo();
						}
					});
				}
			}.start();
			break;
		case R.id.user_login_button:
			activity.showFriendPanel(3);
			break;
		case R.id.reset_password:
			activity.showFriendPanel(5);
			break;
		case R.id.user_register_button:
			activity.showFriendPanel(4);
			break;
		case R.id.forget_password_button:
			activity.showResetPasswordDialog();
			break;
		case R.id.login_button:
			activity.login(activity.accountEdit.getText().toString().trim(), activity.passwordEdit.getText().toString(),
					activity.rememberPasswordCheckBox.isChecked(), activity.autoLoginCheckBox.isChecked());
			break;
		case R.id.weibo_login_button:
			activity.showWeiboLogin();
			break;
		}
	}
}
