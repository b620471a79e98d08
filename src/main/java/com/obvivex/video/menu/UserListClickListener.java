package com.obvivex.video.menu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.obvivex.video.meta.UserRecord;

import java.util.ArrayList;

/**
 * "Users": the accounts stored on this box are listed; the chosen one fills the login's id and
 * password.
 */
class UserListClickListener implements View.OnClickListener {
	final MenuActivity activity;

	UserListClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final ArrayList<UserRecord> users = activity.getPhoneUsers();
		if (users == null || users.isEmpty())
			return;
		String[] names = new String[users.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = users.get(i).getmUserId();
		new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				activity.spaceUserIdEdit.setText(users.get(which).getmUserId());
				activity.spaceUserPasswordEdit.setText(users.get(which).getmPassword());
			}
		}).show();
	}
}
