/*
 * Reports the result of the birthday update started by BirthdayDateSetListener, reaching the
 * activity through that listener's field.
 */
package com.obvivex.video.activity;

import java.text.SimpleDateFormat;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.util.AppUiUtil;

class BirthdayUpdateCallback implements BaseResultListener {
	private final BirthdayDateSetListener parent;
	private final SimpleDateFormat format;
	BirthdayUpdateCallback(BirthdayDateSetListener parent,
			SimpleDateFormat format) {
		this.parent = parent;
		this.format = format;
	}

	@Override
	public void back(UserInfo userInfo) {
		// This path only shows the 网络错误 toast and leaves the loading dialog open.
		AppUiUtil.ToastTextShort("网络错误");
	}

	@Override
	public void backBase(ResponseStatus responseStatus) {
		// The loading dialog is dismissed before any branch, so it closes on success, on a server
		// error and on a null response alike.
		parent.activity.loadingDialog.dismiss();
		if (responseStatus != null) {
			// Only SCC_002 counts as success. In that case the age label is filled from the
			// activity's calendar with the same formatter used for the request, and the account
			// login runs again.
			if (responseStatus.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("修改成功");
				parent.activity.ageText2
						.setText(this.format.format(parent.activity.calendar
								.getTime()));
				parent.activity.loginWithAccount();
			} else {
				AppUiUtil.ToastTextShort(responseStatus.getMsg() + "");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
}
