/*
 * Handles touches on the header poster image. The image's brightness shifts while it is pressed,
 * and releasing it opens the detail screen for the video this listener was built with.
 */
package com.obvivex.video.task;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;

class  PosterTouchListener implements View.OnTouchListener{
	final VideoListPresenter owner;
	private VideoBaseInfo videoInfo;
	
	public PosterTouchListener(VideoListPresenter owner,VideoBaseInfo videoInfo) {
		this.owner = owner;
		this.videoInfo = videoInfo;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The brightness shift of -80 lasts only while the image is pressed; ACTION_UP and
			// ACTION_CANCEL both set it back to 0.
			AppUiUtil.changeLight((ImageView) v, -80);
			break;
		case MotionEvent.ACTION_UP:
			// 设置亮度
			AppUiUtil.changeLight((ImageView) v, 0);
			Intent intent = new Intent(owner.context, VideoDetailActivity.class);
			// The video travels under the extra key "videoinfo", so VideoBaseInfo must be a type
			// an Intent extra can carry.
			intent.putExtra("videoinfo", videoInfo);
			owner.context.startActivity(intent);
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) v, 0);
		default:
			break;
		}

		// Returning true consumes every event, and Android needs that to deliver the ACTION_UP
		// that follows an ACTION_DOWN.
		return true;
	}
}
