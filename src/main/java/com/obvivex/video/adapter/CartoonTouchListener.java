/*
 * Handles presses on a poster: it applies -80 to the image via changeLight on down, resets with 0
 * on up or cancel, and on up opens VideoDetailActivity with the bound item. The adapter's
 * touchHandled flag links press and release, so a release launches only after an accepted press.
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

class CartoonTouchListener implements View.OnTouchListener {
	final CartoonDetailsAdapter3 adapter;
	private int position;
	private VideoBaseInfo item;

	public CartoonTouchListener(CartoonDetailsAdapter3 adapter, int position,
			VideoBaseInfo item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press inside the double-click window returns false without arming the flag, so
			// this event is not consumed.
			if (ClickUtil.isFastDoubleClick()) {
				return false;
			}else {
				adapter.touchHandled = true;
				AppUiUtil.changeLight((ImageView)view, -80);
				break;
			}
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView)view, 0);
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView)view, 0);
			if (adapter.touchHandled) {
				Intent intent = new Intent(adapter.context,
						VideoDetailActivity.class);
				intent.putExtra("videoinfo", item);
				adapter.context.startActivity(intent);
				// Leaves the flag false, so a second release without a new accepted press launches
				// nothing.
				adapter.touchHandled = !adapter.touchHandled;
			}
			break;
		}

		return true;
	}
}
