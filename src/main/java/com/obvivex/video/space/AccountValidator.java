package com.obvivex.video.space;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.utils.ToastUtils;

import java.util.regex.Pattern;

/**
 * The space screen's login and register inputs, checked before they are sent; the first fault is
 * written in the tip view, or shown as a toast when there is none.
 */
class AccountValidator {

	boolean userLogin(Activity activity, EditText accountEdit, EditText passwordEdit, TextView tip) {
		if (accountEdit.getText().toString().trim().equals(""))
			return fail(activity, tip, R.string.account_name_null);
		if (passwordEdit.getText().toString().trim().equals(""))
			return fail(activity, tip, R.string.account_password_null);
		return true;
	}

	boolean newUserRegister(Activity activity, EditText accountEdit, EditText nicknameEdit, EditText passwordEdit,
			EditText confirmEdit, EditText emailEdit, EditText ageEdit, int sexId, TextView tip) {
		String password = passwordEdit.getText().toString();
		String email = emailEdit.getText().toString().trim();
		if (accountEdit.getText().toString().trim().equals(""))
			return fail(activity, tip, R.string.account_id_null);
		if (password.equals(""))
			return fail(activity, tip, R.string.account_password_null);
		if (!Pattern.matches("[0-9a-zA-Z]*", password))
			return fail(activity, tip, R.string.account_password_regex);
		if (confirmEdit.getText().toString().equals(""))
			return fail(activity, tip, R.string.account_password_repeat_null);
		if (!password.equals(confirmEdit.getText().toString()))
			return fail(activity, tip, R.string.account_password_repeat_same);
		if (email.equals(""))
			return fail(activity, tip, R.string.account_email_null);
		if (!Pattern.matches("[^@\\s]+@[0-9a-zA-Z]+(\\.[0-9a-zA-Z]+)+", email))
			return fail(activity, tip, R.string.account_email_right);
		if (ageEdit.getText().toString().trim().equals(""))
			return fail(activity, tip, R.string.account_age_null);
		return true;
	}

	private static boolean fail(Activity activity, TextView tip, int resId) {
		if (tip != null)
			tip.setText(resId);
		else
			ToastUtils.ToastTextShort(activity, resId);
		return false;
	}
}
