package com.obvivex.video.news;

import com.obvivex.video.meta.NewsInfo;

import java.util.ArrayList;

/**
 * Fetches one kind of news (e.g. "hotnews") off the UI thread and hands the list to the news
 * screen's handler.
 */
class NewsLoadRunnable implements Runnable {

	static final int MSG_NEWS = 0;

	final NewsActivity activity;
	final String type;

	NewsLoadRunnable(NewsActivity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void run() {
		ArrayList<NewsInfo> list = activity.newsInfoUtil.getNewsInfoJson(activity.newsInfoUtil.parseData(type));
		NewsActivity.handler.obtainMessage(MSG_NEWS, list).sendToTarget();
	}
}
