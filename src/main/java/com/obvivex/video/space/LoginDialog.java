/*
 * Presents the login layout either in a Dialog (showDialog) or as a floating window added through
 * WindowManager (showFloatDialog). Both paths inflate the same layout and bind its views. Both
 * then preload the checkbox states and stored credentials from the "login" table of SQLiteUtil and
 * route clicks to onClick. Each leaving action in onClick dismisses the dialog and removes the
 * floating window, whichever is present. It then opens password retrieval, the space screen or the
 * Weibo login.
 */
package com.obvivex.video.space;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.impl.LoginCallbackImpl;
import com.obvivex.video.interfaces.LoginCallback;
import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.weibo.WeiboWebLoginDialog;

public class LoginDialog implements View.OnClickListener {

	SQLiteUtil dbUtil;

	String username;

	String password;

	Dialog dialog;

	Activity activity;

	LinearLayout mainLayout;

	EditText usernameEdit;

	EditText passwordEdit;

	private LinearLayout rememberLayout;

	private Button rememberButton;

	private LinearLayout autoLoginLayout;

	private Button autoLoginButton;

	Button registerButton;

	private TextView forgotPasswordText;

	private ImageButton weiboButton;

	private Button openSpaceButton;

	private Button closeButton;

	/**
	 * Replaced by the caller's callback in both show methods; the Weibo path passes it on.
	 */
	LoginCallback callback = new LoginCallbackImpl();

	/**
	 * The two flags hold the checkbox states; setVolColor and setRememberColor overwrite them from
	 * the database.
	 */
	boolean autoLoginFlag = false;

	boolean rememberFlag = true;

	MyPersionalInfo personalInfo = null;

	/**
	 * The three are set together in showFloatDialog and cleared together in removeFloatView; the
	 * floating window counts as shown only while all are non-null.
	 */
	private volatile WindowManager windowManager = null;
	private volatile WindowManager.LayoutParams layoutParams = null;
	private volatile RelativeLayout floatView = null;

	private LoginDialog() {
	}

	/**
	 * Looks up every control in the inflated layout. It must run before setRemember and
	 * setListeners, which dereference these fields. With hideShared true, the shared-login title
	 * and section are hidden, as the floating variant asks.
	 */
	private void bindViews(View layoutView, boolean hideShared) {

		usernameEdit = (EditText) layoutView.findViewById(R.id.email_edit);
		passwordEdit = (EditText) layoutView.findViewById(R.id.password_edit);
		rememberLayout = (LinearLayout) layoutView.findViewById(R.id.remember);
		rememberButton = (Button) layoutView
				.findViewById(R.id.remember_button);
		autoLoginLayout = (LinearLayout) layoutView
				.findViewById(R.id.auto_login);
		autoLoginButton = (Button) layoutView
				.findViewById(R.id.auto_login_button);
		registerButton = (Button) layoutView
				.findViewById(R.id.register_button);
		forgotPasswordText = (TextView) layoutView
				.findViewById(R.id.forgot_password);
		weiboButton = (ImageButton) layoutView.findViewById(R.id.share_weibo);
		openSpaceButton = (Button) layoutView
				.findViewById(R.id.enter_space_button);
		closeButton = (Button) layoutView.findViewById(R.id.close_button);
		mainLayout = (LinearLayout) layoutView.findViewById(R.id.login_main);

		if (hideShared) {
			layoutView.findViewById(R.id.login_shared_title)
					.setVisibility(View.GONE);
			layoutView.findViewById(R.id.login_shared).setVisibility(View.GONE);
		}

	}

	/**
	 * Returns a fresh instance on each call, so no state is shared between logins.
	 */
	public static LoginDialog getInstance() {
		return new LoginDialog();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.remember:
		case R.id.remember_button:

			// Each click flips the flag and swaps the checkbox drawable to match.
			if (rememberFlag == false) {
				rememberButton.setBackgroundResource(R.drawable.checkbox_on);
				rememberFlag = true;
			} else {
				rememberButton.setBackgroundResource(R.drawable.checkbox_off);
				rememberFlag = false;
			}
			break;
		case R.id.auto_login:
		case R.id.auto_login_button:

			if (autoLoginFlag == false) {
				autoLoginButton.setBackgroundResource(R.drawable.checkbox_on);
				autoLoginFlag = true;
			} else {
				autoLoginButton.setBackgroundResource(R.drawable.checkbox_off);
				autoLoginFlag = false;
			}

			break;
		case R.id.forgot_password:

			// dialog is null in floating mode, and removeFloatView does nothing in dialog mode, so
			// calling both covers either presentation.
			if (dialog != null)
				dialog.dismiss();

			dialog = null;

			removeFloatView();

			new RetrievePassword(activity);

			break;

		case R.id.close_button:

			if (dialog != null)
				dialog.dismiss();

			dialog = null;

			removeFloatView();

			break;

		case R.id.enter_space_button:

			if (dialog != null)
				dialog.dismiss();

			dialog = null;

			removeFloatView();

			Intent intent = new Intent();
			intent.putExtra("Id", String.valueOf(110));
			if (activity != null) {
				intent.setClass(activity, SpaceActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
				activity.finish();
			}
			// activity is cleared after navigation, so later clicks on this instance have no
			// activity.
			activity = null;
			break;

		case R.id.share_weibo:

			if (dialog != null) {
				dialog.dismiss();
			}

			dialog = null;

			removeFloatView();

			WeiboWebLoginDialog weibo = new WeiboWebLoginDialog(activity);
			weibo.showWeiboDialog(callback);

			break;
		}

	}

	/**
	 * Removes the window only when all three fields are set, then clears them. A second call then
	 * does nothing, and showFloatDialog can rebuild the window.
	 */
	public void removeFloatView() {

		if (windowManager != null && floatView != null && layoutParams != null) {

			windowManager.removeView(floatView);

			windowManager = null;
			floatView = null;
			layoutParams = null;

		}
	}

	public void setListeners() {

		rememberLayout.setOnClickListener(this);
		rememberButton.setOnClickListener(this);
		autoLoginLayout.setOnClickListener(this);
		autoLoginButton.setOnClickListener(this);
		// Register is handled by a separate listener object that holds this instance.
		registerButton.setOnClickListener(new DialogClickListener(this));
		forgotPasswordText.setOnClickListener(this);
		weiboButton.setOnClickListener(this);
		openSpaceButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

	}

	/**
	 * Applies the stored checkbox states. When the remember flag is stored as set, it fills the
	 * username and password from indexes 0 and 1 of get_Login_infor.
	 */
	public void setRemember() {
		setRememberColor();
		setVolColor();
		if (dbUtil != null) {
			if (dbUtil.get_Login_RememberFlag()) {
				String username = dbUtil.get_Login_infor()[0];
				String password = dbUtil.get_Login_infor()[1];
				usernameEdit.setText(username);
				passwordEdit.setText(password);
			}
		}

	}

	public void setRememberColor() {
		if (dbUtil != null) {
			rememberFlag = dbUtil.get_Login_RememberFlag();

			if (rememberFlag == false) {
				rememberButton.setBackgroundResource(R.drawable.checkbox_off);
			} else {
				rememberButton.setBackgroundResource(R.drawable.checkbox_on);
			}

		}

	}

	public void setVolColor() {
		if (dbUtil != null) {
			autoLoginFlag = dbUtil.get_Login_Flag();
			if (autoLoginFlag == false) {
				autoLoginButton.setBackgroundResource(R.drawable.checkbox_off);
			} else {
				autoLoginButton.setBackgroundResource(R.drawable.checkbox_on);
			}
		}
	}

	/**
	 * The database is opened first because setRemember reads it. Views are found on floatView
	 * directly, so binding after show works. windowManager stays null here, so removeFloatView
	 * leaves this dialog alone.
	 */
	public void showDialog(Activity activity, LoginCallback callback) {

		this.activity = activity;
		this.callback = callback;

		dbUtil = new SQLiteUtil(activity.getApplicationContext());
		dbUtil.Init_Table("login");

		floatView = (RelativeLayout) LayoutInflater.from(
				ObvivexTVApp.getApplication()).inflate(R.layout.login, null);

		dialog = new Dialog(activity, R.style.login_dialog);
		dialog.getWindow().setContentView(floatView);
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.show();

		bindViews(floatView, false);
		setRemember();
		setListeners();

	}

	/**
	 * Builds the floating window only when floatView, windowManager or layoutParams is missing.
	 * While one is shown, repeat calls only replace activity, callback and dbUtil.
	 */
	public void showFloatDialog(Activity activity, LoginCallback callback) {

		this.activity = activity;
		this.callback = callback;

		dbUtil = new SQLiteUtil(activity.getApplicationContext());
		dbUtil.Init_Table("login");

		if (floatView == null || windowManager == null || layoutParams == null) {

			floatView = (RelativeLayout) LayoutInflater.from(
					ObvivexTVApp.getApplication()).inflate(R.layout.login, null);

			bindViews(floatView, true);
			setRemember();
			setListeners();

			windowManager = (WindowManager) ObvivexTVApp.getApplication()
					.getSystemService(Context.WINDOW_SERVICE);

			layoutParams = new WindowManager.LayoutParams();

			// The window is drawn at 0.6 alpha, centered with no offset.
			layoutParams.alpha = 0.6f;
			layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
			layoutParams.flags = 65536;
			
			layoutParams.gravity = Gravity.CENTER;
			layoutParams.x = 0;
			layoutParams.y = 0;

			WindowManager wm = (WindowManager) ObvivexTVApp.getApplication()
					.getSystemService(Context.WINDOW_SERVICE);

			// The width is taken from the display height; the height wraps the content.
			layoutParams.width = wm.getDefaultDisplay().getHeight();
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

			windowManager.addView(floatView, layoutParams);
		}

	}

}
