/*
 * Counterpart of the email option: opens the phone recovery screen and finishes
 * UserFindPassWordActivity, so that screen is not left in the back stack.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

class FindPwdPhoneClickListener implements View.OnClickListener {

	final UserFindPassWordActivity activity;

	FindPwdPhoneClickListener(UserFindPassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, UserPhoneFindPassWordActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
