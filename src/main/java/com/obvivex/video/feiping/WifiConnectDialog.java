package com.obvivex.video.feiping;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obvivex.video.R;

/**
 * helpDialog (local_dialog: yesBtn/noBtn) and setupDialog (remote_dialog: wifiyesBtn/wifinoBtn);
 * their buttons go to the given ClickListener.
 */
class WifiConnectDialog extends Dialog {

	WifiConnectListener listener;

	WifiConnectDialog(Context context, int layout, ClickListener clickListener) {
		super(context);
		setContentView(layout);
		int[] buttons = { R.id.yesBtn, R.id.noBtn, R.id.wifiyesBtn, R.id.wifinoBtn };
		for (int id : buttons) {
			View button = findViewById(id);
			if (button != null) {
				button.setOnClickListener(clickListener);
			}
		}
	}

	public void setListener(WifiConnectListener listener) {
		this.listener = listener;
	}
}
