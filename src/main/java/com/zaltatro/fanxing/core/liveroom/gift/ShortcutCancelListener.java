/*
 * Cancel-button handler for the shortcut dialog built in RoomDialogs; a click only dismisses that
 * dialog.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.app.AlertDialog;
import android.view.View;

final class ShortcutCancelListener implements View.OnClickListener {
	private AlertDialog dialog;

	ShortcutCancelListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View arg0) {
		this.dialog.dismiss();
	}

}
