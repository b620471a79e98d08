package com.obvivex.video.space;

import android.app.Activity;
import android.widget.EditText;

import com.obvivex.video.R;
import com.obvivex.video.utils.ToastUtils;

/**
 * The add-friend input: a friend's id must be typed.
 */
class FriendValidator {
	boolean validateAddFriend(Activity activity, EditText idEdit) {
		if (idEdit.getText().toString().trim().equals("")) {
			ToastUtils.ToastTextShort(activity, R.string.id_no_empty);
			return false;
		}
		return true;
	}
}
