package com.obvivex.bitmap;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.data.DataCallBack;

import java.util.List;

/**
 * The background the service names for the home screen: kept as the default home background and
 * shown on the screen's background view; a failed answer leaves the saved one.
 */
class BackgroundCallback implements DataCallBack<Background> {
	final KeepBackgroundActivity activity;
	final View view;

	BackgroundCallback(KeepBackgroundActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onDataCallBack(boolean success, List<Background> list) {
		if (!success || list == null || list.isEmpty())
			return;
		String url = list.get(0).getBgTypePhone();
		if (url == null || url.length() == 0)
			return;
		activity.setDefaultHomeBg(url);
		BitmapManager.getInstance().setAutoBackGround(view, url, R.drawable.gmain_bg, BackgroundType.HOME, true);
	}
}
