/*
 * Dims a topic image while it is pressed and restores it on release or cancel. A release after an
 * accepted press opens SpecialTopicDetailsActivity with the topic's title, id and type. The
 * clickable flag lives on the adapter and is shared by all rows.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.SpecialTopicDetailsActivity;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class TopicTouchListener implements View.OnTouchListener {
	final ClassificationTopicAdapter adapter;
	private String title;
	private String id;
	private String videoType;
	
	public TopicTouchListener(ClassificationTopicAdapter adapter, String title, String id, String videoType) {
		this.adapter = adapter;
		this.title = title;
		this.id = id;
		this.videoType = videoType;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press that ClickUtil reports as too quick after the last one returns early, so the
			// flag is not set and the image is not dimmed.
			if (ClickUtil.isFastDoubleClick()) {
				return false;
			}
			adapter.clickable = true;
			AppUiUtil.changeLight((ImageView) v, -80);
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) v, 0);
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) v, 0);
			if (adapter.clickable) {
				Intent intent = new Intent(adapter.context,
						SpecialTopicDetailsActivity.class);
				intent.putExtra("TopicTitleName", title);
				intent.putExtra("videoId", id);
				intent.putExtra("columType", videoType);
				adapter.context.startActivity(intent);
				// This always stores false, so the next launch needs a new accepted press.
				adapter.clickable = false ? true : false;
			}
			break;
		default:
			break;
		}

		return true;
	}
}
