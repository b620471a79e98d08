package com.obvivex.video.player;

import android.content.Context;
import android.widget.Toast;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Tells the user how the space server answered; status 1 is success.
 */
class FavoriteCallback implements SpaceDataExcge.getStatusCallback {

	private final Context context;

	FavoriteCallback(Context context, String url) {
		this.context = context;
	}

	@Override
	public void getStatusLoaded(int status) {
		Toast.makeText(context, status == 1 ? "收藏成功" : "收藏失败", Toast.LENGTH_SHORT).show();
	}
}
