package com.obvivex.video.dlna.dmc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvivex.video.utils.UIController;

/**
 * The list's "local player" row: the current item plays on the phone instead.
 */
class LocalPlayerClickListener implements View.OnClickListener {
	final DMCActivity activity;

	LocalPlayerClickListener(DMCActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String url = activity.currentResourceUrl;
		if (url == null) {
			return;
		}
		String type = "Musics".equals(activity.category) ? "audio/*" : "Videos".equals(activity.category) ? "video/*" : "*/*";
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), type));
		} catch (ActivityNotFoundException e) {
			UIController.centerToast(activity.toast, activity, "该视频无法播放");
		}
	}
}
