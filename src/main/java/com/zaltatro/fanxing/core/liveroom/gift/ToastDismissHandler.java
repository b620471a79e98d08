/*
 * Handler that closes VodAgreeToast's dialog when a delayed message arrives, if it is showing; it
 * ignores the message content and swallows any exception from dismiss.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.os.Handler;
import android.os.Message;

final class ToastDismissHandler extends Handler {
	private VodAgreeToast holder;

	ToastDismissHandler(VodAgreeToast toast) {
		this.holder = toast;
	}

	@Override
	public final void handleMessage(Message msg) {
		if ((this.holder.toastDialog != null) && (this.holder.toastDialog.isShowing())) {
			try {
				this.holder.toastDialog.dismiss();
			} catch (Exception e) {
			}
		}
	}
}
