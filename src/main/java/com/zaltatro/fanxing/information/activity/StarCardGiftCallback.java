/*
 * Shows the result of claiming a star card gift on the profile page. On success it shows the tips
 * as a toast and locks the claim button as already claimed. On failure it only shows the error
 * message, and every toast is stored on the activity so onDestroy can cancel it.
 */
package com.zaltatro.fanxing.information.activity;

import android.text.TextUtils;
import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.starcard.DrawStarCardGiftCallback;
import com.zaltatro.fanxing.core.protocol.starcard.entity.StarCardGiftTipsEntity;

/**
 * 星卡礼物回调
 */
final class StarCardGiftCallback implements DrawStarCardGiftCallback {
	private InformationMyInfoActivity activity;

	StarCardGiftCallback(InformationMyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(StarCardGiftTipsEntity data) {
		// A reply that arrives while the activity is finishing is dropped, so no views are
		// touched.
		if (activity.isFinishing()) {
			// 已经停止了，别更新View了
			return;
		}
		// The lucky-gift tip comes first, with a line break only when it is non-empty: "A" and "B"
		// give "A\nB", while an empty "A" gives just "B".
		String tips = "";
		tips += data.luckGiftTip;
		if (!TextUtils.isEmpty(tips)) {
			tips += "\n";
		}
		tips += data.giftTips;
		activity.toast = AppUtils.showShortToast(activity.activity, tips);
		// The button is left visible but disabled with the claimed label, the same state
		// UserInfoCallback sets when the gift was already taken.
		activity.drawStarCardGiftButton.setVisibility(View.VISIBLE);
		activity.drawStarCardGiftButton.setEnabled(false);
		activity.drawStarCardGiftButton.setText("已领取星卡礼物");
	}

	@Override
	public final void onFail(String errorMsg) {
		activity.toast = AppUtils.showShortToast(activity.activity, errorMsg);
	}
}
