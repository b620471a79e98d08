/*
 * Switches from the password-recovery choice to the email recovery screen, finishing the current
 * activity so Back does not return to the choice.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

class FindPwdEmailClickListener implements View.OnClickListener {

	final UserFindPassWordActivity activity;

	FindPwdEmailClickListener(UserFindPassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, UserEmailFindPassWordActivity.class);
		activity.startActivity(intent);
		activity.finish();

	}

}
