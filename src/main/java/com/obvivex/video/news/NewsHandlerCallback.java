package com.obvivex.video.news;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.meta.NewsInfo;

import java.util.ArrayList;

/**
 * News screen's messages: a fetched list fills the grid (or shows the message text when empty); a
 * picked item with playable addresses opens in the player.
 */
class NewsHandlerCallback implements Handler.Callback {

	final NewsActivity activity;

	NewsHandlerCallback(NewsActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == NewsLoadRunnable.MSG_NEWS) {
			activity.newsList = (ArrayList<NewsInfo>) msg.obj;
			activity.newsAdapter = new NewsAdapter(activity.newsList, activity, activity.imageFetcher);
			activity.newsGridView.setAdapter(activity.newsAdapter);
			NewsActivity.access$100(activity, !activity.newsList.isEmpty());
			return true;
		}
		if (msg.what == NewsItemClickListener.MSG_PLAY) {
			activity.progressDialog.dismiss();
			if (activity.html5Info != null) {
				Intent intent = new Intent(activity, VideoPlayer.class);
				intent.putExtra("html5Info", activity.html5Info);
				intent.putExtra("mName", activity.newsList.get(activity.position).getTitle());
				activity.startActivity(intent);
			}
			return true;
		}
		return false;
	}
}
