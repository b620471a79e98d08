package com.obvivex.video.space;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.listener.LoginListener;

/**
 * The login dialog a list screen opens when a tab needs an account: logs in with the typed account
 * and password; a login tells the listener loginSuccess, closing the dialog tells it loginCancel.
 */
public class LoginDialogManager {

	private static LoginDialogManager instance;

	public static LoginDialogManager getInstance() {
		if (instance == null) {
			instance = new LoginDialogManager();
		}
		return instance;
	}

	public void showDialog(final Activity activity, final LoginListener listener) {
		View layout = LayoutInflater.from(activity).inflate(R.layout.login, null);
		final Dialog dialog = new Dialog(activity, R.style.login_dialog);
		dialog.getWindow().setContentView(layout);
		dialog.getWindow().setGravity(Gravity.CENTER);
		final EditText usernameEdit = (EditText) layout.findViewById(R.id.email_edit);
		final EditText passwordEdit = (EditText) layout.findViewById(R.id.password_edit);
		final Button loginButton = (Button) layout.findViewById(R.id.register_button);
		final boolean[] loggedIn = {false};
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (!loggedIn[0] && listener != null) {
					listener.loginCancel();
				}
			}
		});
		layout.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String username = usernameEdit.getText().toString().trim();
				String password = passwordEdit.getText().toString();
				if (username.length() == 0 || password.length() == 0) {
					Toast.makeText(activity, R.string.login_input_empty, Toast.LENGTH_SHORT).show();
					return;
				}
				loginButton.setClickable(false);
				SpaceDataExcge.getInstance().toLogin(username, password, true,
						new SpaceDataExcge.getStatusCallback() {
							@Override
							public void getStatusLoaded(int status) {
								loginButton.setClickable(true);
								if (status != 0) {
									Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
									return;
								}
								ObvivexTVApp.setLoginName(username);
								loggedIn[0] = true;
								dialog.dismiss();
								if (listener != null) {
									listener.loginSuccess();
								}
							}
						});
			}
		});
		dialog.show();
	}
}
