package com.obvivex.video.player;

import android.content.Context;
import android.widget.Toast;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Tells the user how the space server answered; status 1 is success.
 */
class LikeCallback implements SpaceDataExcge.getStatusCallback {

	private final Context context;

	LikeCallback(Context context) {
		this.context = context;
	}

	@Override
	public void getStatusLoaded(int status) {
		Toast.makeText(context, status == 1 ? "已标记喜欢" : "标记喜欢失败", Toast.LENGTH_SHORT).show();
	}
}
