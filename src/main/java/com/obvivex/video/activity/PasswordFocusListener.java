/*
 * Checks the registration password when its field loses focus: it copies the field text into
 * activity.passwordText and then calls isPwdOk with it.
 */
package com.obvivex.video.activity;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {
	final RegistrationActivity activity;
	PasswordFocusListener(RegistrationActivity activity) {this.activity = activity;}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(!hasFocus){
			activity. passwordText = activity. passwordEdit.getText().toString();
			activity. isPwdOk(activity. passwordText);
		}
	}
}
