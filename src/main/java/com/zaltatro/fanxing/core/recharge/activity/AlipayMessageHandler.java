/*
 * Runs on the Alipay screen and answers UPDATE_HINT_MESSAGE, sent debounced by AlipayInputWatcher,
 * by refreshing the custom star-coin hint; other message codes are ignored.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.os.Handler;
import android.os.Message;

final class AlipayMessageHandler extends Handler {

	static final int UPDATE_HINT_MESSAGE = 1;
	private AlipayActivity activity;

	AlipayMessageHandler(AlipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case UPDATE_HINT_MESSAGE:
				AlipayActivity.updateCustomStarCoinHint(activity);
				break;
		}
	}

}
