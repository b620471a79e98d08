/*
 * Dims a cartoon poster on press and restores it on release or cancel; a release also opens
 * VideoDetailActivity with the adapter's item at the stored position as the "videoinfo" extra.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.util.AppUiUtil;

import java.io.Serializable;

/**
 * 卡通类型外部触摸类
 */
class CartoonDetailsTouchListener implements View.OnTouchListener {
	private int position;
	final CartoonDetailsAdapter outer;
	
	public CartoonDetailsTouchListener(CartoonDetailsAdapter outer,int position) {
		this.outer = outer;
		this.position = position;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			AppUiUtil.changeLight((ImageView) v, -80);
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) v, 0);
			
			Intent intent = new Intent(outer.context, VideoDetailActivity.class);
			intent.putExtra("videoinfo", (Serializable) outer.videos.get(position));
			outer.context.startActivity(intent);
			
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) v, 0);
			break;
		}
		// Returning true consumes every event, so the poster's own click handling never runs and
		// the later events of the gesture still arrive here.
		return true;
	}

}
