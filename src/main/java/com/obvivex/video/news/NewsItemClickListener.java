package com.obvivex.video.news;

import android.view.View;
import android.widget.AdapterView;

/**
 * A news item: its playable addresses are read off the UI thread, then it plays.
 */
class NewsItemClickListener implements AdapterView.OnItemClickListener {

	static final int MSG_PLAY = 1;

	final NewsActivity activity;

	NewsItemClickListener(NewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		activity.position = position;
		activity.progressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				NewsActivity.access$000(activity, activity.newsList.get(position));
				NewsActivity.handler.sendEmptyMessage(MSG_PLAY);
			}
		}).start();
	}
}
