/*
 * Drives account login for a screen that supplies a context, a loading dialog and two edit boxes.
 * loginMethod validates the fields and starts a LoginTask answered by LoginCallback, and
 * thridLogin starts a ThirdLoginTask answered by ThirdLoginCallback. Both callbacks then call
 * requestUserInfo, whose AccessTokenTask result goes to ThirdLoginResultCallback. The
 * package-private fields are read by those callbacks, and autoLogin decides the autologin flag
 * written on success.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.EditText;

import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.task.AccessTokenTask;
import com.obvivex.video.task.LoginTask;
import com.obvivex.video.task.ThirdLoginTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.dialog.extra.LoadingDialog;

public class LoginHelper {

	Context context;
	LoadingDialog loadingDialog;
	private LoginTask loginTask;
	private ThirdLoginTask thirdLoginTask;
	private AccessTokenTask userInfoTask;
	private EditText usernameEdit;
	EditText passwordEdit;
	boolean autoLogin;

	public LoginHelper(Context context, LoadingDialog loadingDialog,
                       EditText usernameEdit, EditText passwordEdit, boolean autoLogin) {
		this.context = context;
		this.loadingDialog = loadingDialog;
		this.usernameEdit = usernameEdit;
		this.passwordEdit = passwordEdit;
		this.autoLogin = autoLogin;
	}

	/**
	 * Requests a token using the code carried by the user object. thirdLogin is only passed
	 * through, so the result callback can record which path logged in.
	 */
	final void requestUserInfo(UserInfo userInfo, boolean thirdLogin) {
		userInfoTask = new AccessTokenTask(context, userInfo.getCode(),
                new ThirdLoginResultCallback(this, thirdLogin));
		userInfoTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * Blank or whitespace-only input fails and shows a toast. loginMethod stops at the first check
	 * that fails.
	 */
	private boolean validateUsername(EditText t) {
		boolean result = true;
		if (TextUtils.isEmpty(t.getText().toString().trim())) {
			result = false;
			AppUiUtil.ToastTextShort("用户名为空");
		}
		return result;
	}

	private boolean validatePassword(EditText t) {
		boolean result = true;
		if (TextUtils.isEmpty(t.getText().toString().trim())) {
			result = false;
			AppUiUtil.ToastTextShort("密码为空");
		}
		return result;
	}

	/**
	 * Cancels the login and token tasks with interruption allowed and drops both references.
	 */
	public void destroyData() {
		if (loginTask != null) {
			if (!loginTask.isCancelled()) {
				loginTask.cancel(true);
			}
		}
		loginTask = null;
		if (userInfoTask != null) {
			if (!userInfoTask.isCancelled()) {
				userInfoTask.cancel(true);
			}
		}
		userInfoTask = null;
	}

	/**
	 * Returns true as soon as any network reported by the system is CONNECTED. A missing service
	 * or an empty list gives false.
	 */
	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null && info.length > 0) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}

			}
		}
		return false;
	}

	public void loginMethod() {
		if (validateUsername(usernameEdit)) {
			if (validatePassword(passwordEdit)) {
				// The dialog is shown before the task starts, and the callbacks dismiss it when
				// the request ends.
				loadingDialog.show();
				loginTask = new LoginTask(context, usernameEdit
						.getText().toString().trim(), passwordEdit.getText()
						.toString().trim(), "1", new LoginCallback(this));
				loginTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
				// The network check runs after the task has started, so it only warns and does not
				// stop the request.
				if (!isNetworkAvailable(context)) {
					AppUiUtil.ToastTextShort("当前网络不可用");
				}

			}
		}

	}

	public void setAutoLogin(boolean bool) {
		autoLogin = bool;
	}


	/**
	 * 第三方登录
	 */
	public void	thridLogin(String appKey, String uid, String token,
						   String contact, String remark){
		// Each call replaces thirdLoginTask, and the key, uid, token, contact and remark are
		// handed to the task as given.
		thirdLoginTask = new ThirdLoginTask(
				context,
				appKey,
				uid,
				token,
				contact,
				remark,
				new ThirdLoginCallback(this));
		thirdLoginTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}



}
