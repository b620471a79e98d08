/*
 * Handles touches on a poster in a HistoryAdapter row, using that adapter's enabled flag. It
 * applies a light change of -80 while pressed and restores 0 on release or cancel. On an accepted
 * release it opens VideoDetailActivity with the video.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class VideoTouchListener implements View.OnTouchListener {
	final HistoryAdapter adapter;

	private int position;
	private VideoBaseInfo video = null;

	public VideoTouchListener(HistoryAdapter adapter, int position, VideoBaseInfo videoBaseInfo) {
		this.adapter = adapter;
		this.position = position;
		video = videoBaseInfo;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press that ClickUtil reports as a fast double click is returned unconsumed and
			// leaves enabled unchanged.
			if (!ClickUtil.isFastDoubleClick()) {
				adapter.enabled = true;
				AppUiUtil.changeLight((ImageView) v, -80);
			} else {
				return false;
			}
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) v, 0);
			if (adapter.enabled) {
				Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
				intent.putExtra("videoinfo", video);
				adapter.context.startActivity(intent);
				// enabled is true in this branch, so this sets it false. A later release without a
				// fresh accepted press opens nothing.
				adapter.enabled = !adapter.enabled ? true : false;
			}

			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) v, 0);
			break;
		}
		return true;
	}
}
