/*
 * Gives the header poster a pressed look and, on release, opens VideoDetailActivity for the video
 * it was created with.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;

/**
 * 海报点击
 */
class PosterTouchListener implements View.OnTouchListener {
	final VideoListLoader owner;
	private VideoBaseInfo info;

	public PosterTouchListener(VideoListLoader owner,VideoBaseInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The view is cast to ImageView, so this listener works only on image views; UP and
			// CANCEL reset the brightness to 0.
			AppUiUtil.changeLight((ImageView) v, -80);
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) v, 0);
			Intent intent = new Intent(owner.context,
					VideoDetailActivity.class);
			intent.putExtra("videoinfo", info);
			owner.context.startActivity(intent);
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) v, 0);
			break;
		default:
			break;
		}
		// Returning true for every event, DOWN included, is what lets the later UP and CANCEL
		// events reach this listener.
		return true;
	}
}
