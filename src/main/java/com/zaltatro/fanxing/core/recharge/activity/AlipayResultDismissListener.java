/*
 * Button listener that finishes the Alipay activity through the handler's activity reference;
 * AlipayResultHandler attaches it only to the success dialog.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.content.DialogInterface;

final class AlipayResultDismissListener implements DialogInterface.OnClickListener {

	private AlipayResultHandler handler;

	AlipayResultDismissListener(AlipayResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
	}

}
