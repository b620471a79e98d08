package com.obvivex.video.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Opens the shown url (message 200) in the app that handles it, then leaves this screen.
 */
class ShowUrlHandler extends Handler {
	final PackageTaobaoActivity activity;

	ShowUrlHandler(PackageTaobaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200 && !activity.isFinishing()) {
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.url)));
			} catch (ActivityNotFoundException e) {
				Toast.makeText(activity, "无法打开链接", Toast.LENGTH_SHORT).show();
			}
			activity.finish();
		}
	}
}
