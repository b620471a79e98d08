package com.obvivex.video.space;

import android.view.View;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;

/**
 * Confirm button of the password recovery dialog: asks the server to recover the typed account's
 * password. Status 1 closes the dialog; the server's message, or a plain one, is shown either way.
 */
class RetrieveConfirmListener implements View.OnClickListener {
	final RetrievePassword retrieve;

	RetrieveConfirmListener(RetrievePassword retrieve) {
		this.retrieve = retrieve;
	}

	@Override
	public void onClick(View v) {
		String account = retrieve.accountEdit.getText().toString().trim();
		if (account.length() == 0) {
			Toast.makeText(retrieve.activity, R.string.retrieve_account_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		retrieve.confirmButton.setClickable(false);
		SpaceDataExcge.getInstance().toGetPassword(account, new SpaceDataExcge.getPwdStatusCallback() {
			@Override
			public void getStatusLoaded(int status, String msg) {
				retrieve.confirmButton.setClickable(true);
				if (msg == null || msg.length() == 0) {
					msg = retrieve.activity.getString(status == 0 ? R.string.retrieve_password_sent
							: R.string.retrieve_password_failed);
				}
				Toast.makeText(retrieve.activity, msg, Toast.LENGTH_SHORT).show();
				if (status == 0 && retrieve.dialog != null) {
					retrieve.dialog.dismiss();
				}
			}
		});
	}
}
