/*
 * Shows the retrieve-password dialog as soon as it is built with an Activity and hooks its confirm
 * and cancel buttons to listener objects holding this instance. The no-argument constructor shows
 * nothing and leaves dialog null.
 */
package com.obvivex.video.space;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvivex.video.R;

public class RetrievePassword {

	Dialog dialog;

	Activity activity;

	LinearLayout container;

	Button confirmButton;

	private Button cancelButton;

	EditText accountEdit;

	LinearLayout stepLayout;

	public RetrievePassword() {
	}

	public RetrievePassword(Activity activity) {
		this.activity = activity;
		dialogInit(activity);
	}

	/**
	 * Repeats dialogInit's view lookups and listener wiring for a dialog whose content is already
	 * set; dialog must be non-null.
	 */
	private void bindViews() {
		container = (LinearLayout) dialog.getWindow().findViewById(
				R.id.container);
		confirmButton = (Button) dialog.getWindow().findViewById(
				R.id.retrieve_edit_confirm_button);
		cancelButton = (Button) dialog.getWindow().findViewById(
				R.id.retrieve_edit_cancel_button);
		accountEdit = (EditText) dialog.getWindow().findViewById(
				R.id.retrieve_edit_account_edit);
		stepLayout = (LinearLayout) dialog.getWindow().findViewById(
				R.id.title_layout);

		confirmButton.setOnClickListener(new RetrieveConfirmListener(this));
		cancelButton.setOnClickListener(new RetrieveCancelListener(this));
	}

	/**
	 * Reuses an existing dialog or creates one. Content is set before the lookups because the
	 * views come from that layout.
	 */
	public void dialogInit(Activity activitys) {
		try {
			if (dialog == null)
				dialog = new Dialog(activitys, R.style.login_dialog);
			dialog.getWindow().setContentView(R.layout.retrieve_step_layout);
			dialog.show();
			container = (LinearLayout) dialog.getWindow().findViewById(
					R.id.container);
			confirmButton = (Button) dialog.getWindow().findViewById(
					R.id.retrieve_edit_confirm_button);
			cancelButton = (Button) dialog.getWindow().findViewById(
					R.id.retrieve_edit_cancel_button);
			accountEdit = (EditText) dialog.getWindow().findViewById(
					R.id.retrieve_edit_account_edit);
			stepLayout = (LinearLayout) dialog.getWindow().findViewById(
					R.id.title_layout);
			confirmButton.setOnClickListener(new RetrieveConfirmListener(this));
			cancelButton.setOnClickListener(new RetrieveCancelListener(this));
		} catch (WindowManager.BadTokenException e) {
			// If show throws BadTokenException, as it does when the activity's window token is no
			// longer valid, the trace is printed. The view fields and listeners after it are then
			// left unset.
			e.printStackTrace();
		}

	}

}
