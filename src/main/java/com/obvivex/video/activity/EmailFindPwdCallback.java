/*
 * Receives the reply to an email password-reset request. It always dismisses the activity's
 * loading dialog first, then shows "sent" and closes the screen on SCC_002, "send failed" on any
 * other code, or a network error on null.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.PlayerCResult4Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

class EmailFindPwdCallback implements PlayerCResult4Listener {
	final UserEmailFindPassWordActivity activity;

	EmailFindPwdCallback(UserEmailFindPassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(ResponseStatus status) {
		activity.loadingDialog.dismiss();
		if (null != status) {
			if (status.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("发送成功");
				activity.finish();
			} else {
				AppUiUtil.ToastTextShort("发送失败");// 发送失败
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");// 网络错误
		}

	}
}
