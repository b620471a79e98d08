/*
 * Checks the registration email when its field loses focus: it copies the field text into
 * activity.emailText and then calls isEmailOK with it.
 */
package com.obvivex.video.activity;

import android.view.View;

class EmailFocusListener implements View.OnFocusChangeListener {
	final RegistrationActivity activity;
	EmailFocusListener(RegistrationActivity activity) {this.activity = activity;}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(!hasFocus){
			activity. emailText = activity. emailEdit.getText().toString();
			activity. isEmailOK(activity. emailText);
		}
	}
}
