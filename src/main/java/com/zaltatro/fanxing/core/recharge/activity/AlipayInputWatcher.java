/*
 * Debounces edits to the Alipay custom amount field: each change cancels any pending hint update
 * and schedules a new one 100 ms later on the activity's UI handler.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class AlipayInputWatcher implements TextWatcher {

	private AlipayActivity activity;

	AlipayInputWatcher(AlipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Removing the queued message first means fast typing triggers only one hint refresh, 100
		// ms after the last change.
		activity.uiHandler.removeMessages(AlipayMessageHandler.UPDATE_HINT_MESSAGE);
		activity.uiHandler.sendEmptyMessageDelayed(AlipayMessageHandler.UPDATE_HINT_MESSAGE, 100);
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
