/*
 * Handles a gift store request result: the waiting dialog is dismissed on both outcomes, and a
 * failure shows its message as a toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxListener;

/**
 * 礼物请求结果回调。
 * 成功则 300ms 后重新加载，失败则提示错误信息。
 */
final class GiftStoreCallback implements OpenLuckyBoxListener {
	GiftStoreCallback(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	final LiveRoomGiftStoreFragment fragment;

	@Override
	public final void onFailure(String msg) {
		fragment.waitingDialog.dismiss();
		fragment.toast = AppUtils.showShortToast(fragment.activity, msg);
	}

	@Override
	public final void onSuccess(boolean bState) {
		fragment.waitingDialog.dismiss();
		// Only a true state posts the refresh task 300 ms later; a false state just dismisses the
		// dialog.
		if (bState) {
			fragment.sendButton.postDelayed(new GiftStoreRefreshTask(this), 300L);
		}
	}
}
