/*
 * Reports an upload result for SetPersonalDataActivity, dismissing the loading dialog first.
 * SCC_002 shows 上传成功, any other code shows the server message, and a null response shows the 网络错误
 * toast.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.UploadResultListener;
import com.obvivex.video.util.AppUiUtil;

class UploadCallback implements UploadResultListener {
	private final SetPersonalDataActivity activity;
	UploadCallback(SetPersonalDataActivity activity) {
		this.activity = activity;
	}
	@Override
	public void back(ResponseStatus responseStatus) {
		activity.loadingDialog.dismiss();
		if (responseStatus != null) {
			if (responseStatus.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("上传成功");
			} else {
				AppUiUtil.ToastTextShort(responseStatus.getMsg() + "");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
}
