package com.obvivex.video.player;

import android.content.Context;
import android.widget.Toast;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Tells the user how the space server answered; status 1 is success.
 */
class RecommendCallback implements SpaceDataExcge.getStatusCallback {

	private final Context context;

	RecommendCallback(Context context, String url) {
		this.context = context;
	}

	@Override
	public void getStatusLoaded(int status) {
		Toast.makeText(context, status == 1 ? "推荐成功" : "推荐失败", Toast.LENGTH_SHORT).show();
	}
}
