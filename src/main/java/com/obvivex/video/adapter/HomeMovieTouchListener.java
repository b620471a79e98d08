/*
 * Dims a home movie poster while pressed and restores it on release or cancel. On release it opens
 * VideoDetailActivity with the item looked up again by position in the adapter's list. Every event
 * is consumed by returning true.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;

import java.io.Serializable;

class HomeMovieTouchListener implements View.OnTouchListener {
	private int position;
	private VideoBaseInfo video;
	final HomeMovieAdapter outer;

	public HomeMovieTouchListener(HomeMovieAdapter outer, int position,
			VideoBaseInfo videoData) {
		this.outer = outer;
		this.position = position;
		this.video = videoData;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			AppUiUtil.changeLight((ImageView) v, -80);
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) v, 0);
			// An item with a null classId opens nothing, though the highlight is still restored
			// above.
			if (outer.videos.get(position).classId != null) {
				Intent intent = new Intent(outer.context, VideoDetailActivity.class);
				intent.putExtra("videoinfo", (Serializable) outer.videos.get(position));
				outer.context.startActivity(intent);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) v, 0);
			break;
		}
		return true;
	}

}
