/*
 * Hands the current video URL to an external app. Until a URL is loaded, it only shows a
 * please-wait toast. After handing off, it sets isBackPressed on the activity.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.util.lib.UiUtils;

class ThirdPartyPlayClickListener implements View.OnClickListener {

	final PlayVideoActivity_Local activity;

	ThirdPartyPlayClickListener(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(TextUtils.isEmpty(activity.uri_Url)) {
			UiUtils.ToastTextShort(activity, activity.toast, "正在加载，请等待...");
			return;
		}
		UiUtils.toThridApp(activity.toast, activity, activity.uri_Url);
		activity.isBackPressed = true;
	}
	
}
