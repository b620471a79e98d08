/*
 * Finishes the gender update started by GenderChoiceListener, closing both the choice dialog and
 * the loading dialog before looking at the result.
 */
package com.obvivex.video.activity;

import android.content.DialogInterface;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.util.AppUiUtil;

class GenderUpdateCallback implements BaseResultListener {
	private final GenderChoiceListener parent;
	private final DialogInterface dialog;
	private final String[] choices;
	private final int which;
	GenderUpdateCallback(GenderChoiceListener parent,
			final DialogInterface dialogInterface, String[] choices,
			final int which) {
		this.parent = parent;
		dialog = dialogInterface;
		this.choices = choices;
		this.which = which;
	}

	@Override
	public void back(UserInfo userInfo) {
		AppUiUtil.ToastTextShort("网络错误");
	}

	@Override
	public void backBase(ResponseStatus responseStatus) {
		dialog.dismiss();
		parent.activity.loadingDialog.dismiss();
		if (responseStatus != null) {
			// Only SCC_002 counts as success. The label then becomes choices[which] (for example,
			// which 1 shows choices[1]), so which must index the same array the dialog was built
			// from; the login then runs again.
			if (responseStatus.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("修改成功");
				parent.activity.sexText.setText(choices[which]);
				parent.activity.loginWithAccount();
			} else {
				// Other codes show the server's message. Appending an empty string turns a null
				// message into the text null instead of failing.
				AppUiUtil.ToastTextShort(responseStatus.getMsg() + "");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
}
