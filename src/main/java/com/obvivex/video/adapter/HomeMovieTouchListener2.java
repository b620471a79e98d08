/*
 * Opens VideoDetailActivity for a tapped home grid item, after checking the network and logging an
 * analytics event through MobclickAgent. The poster is dimmed while pressed and restored on up or
 * cancel.
 */
package com.obvivex.video.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

@SuppressLint("NewApi")
class HomeMovieTouchListener2 implements View.OnTouchListener {

	final HomeMovieGridAdapter adapter;
	private int position;

	public HomeMovieTouchListener2(HomeMovieGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A fast double click declines the down and leaves the gate as it was.
			if (ClickUtil.isFastDoubleClick()) {
				return false;
			}
			adapter.adapter.clickable = true;
			LogUtil.out("------:" + position);
			AppUiUtil.changeLight((ImageView) view, -80);

			break;

		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) view, 0);
			LogUtil.out("------1:" + position);
			if (adapter.adapter.clickable) {
				LogUtil.out("------:" + position);
				// The gate is cleared before the network check. A tap with no network therefore
				// shows the 没有网络 toast and needs a new touch-down before another try.
				adapter.adapter.clickable = !adapter.adapter.clickable;
				if (!AppUiUtil.isNetworkAvailable(adapter.context)) {
					AppUiUtil.ToastTextShort("没有网络");
					break;
				}
				// The "Home_PlayVideo" event is recorded only when a launch actually goes ahead.
				MobclickAgent.onEvent(adapter.context, "Home_PlayVideo");
				Intent intent = new Intent(adapter.context,
						VideoDetailActivity.class);
				intent.putExtra("videoinfo", (Serializable) adapter.items
						.get(position));
				adapter.context.startActivity(intent);
			}
			break;

		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) view, 0);
			break;
		}
		// Returning true keeps the up and cancel events of this gesture coming to this listener.
		return true;
	}

}
