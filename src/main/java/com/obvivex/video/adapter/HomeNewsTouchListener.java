/*
 * Handles presses on a news poster: applies -80 via changeLight on down, resets with 0 on up or
 * cancel, and on up opens PlayVideoFeatureActivity for the entry's URL when the network is
 * available, logging a Umeng analytics event first. The parent adapter's clickable flag is armed
 * on down and cleared on up.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.umeng.analytics.MobclickAgent;

class HomeNewsTouchListener implements View.OnTouchListener {
	final HomeNewsAdapter adapter;
	private int position;
	
	public HomeNewsTouchListener(HomeNewsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Inside the double-click window the press is refused by returning false, and the
			// image is not changed.
			if (ClickUtil.isFastDoubleClick()) {
				return false;
			}else {
				adapter.parent.clickable = true;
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
			// The flag is cleared here but does not gate the launch; only the network check below
			// does.
			if (adapter.parent.clickable) {
				adapter.parent.clickable = !adapter.parent.clickable;
			}
			
			if (!AppUiUtil.isNetworkAvailable(adapter.context)) {
				AppUiUtil.ToastTextShort("没有网络");
				break;
			}else {
				MobclickAgent.onEvent(adapter.context, "Home_Entert");
        		Intent intent = new Intent(adapter.context,
                		PlayVideoFeatureActivity.class);
        		intent.putExtra("url", adapter.newsList.get(position).url);
        		// Every launch from this list passes position "-1" and an empty videoType.
        		intent.putExtra("position", "-1");
        		intent.putExtra("videoType", "");
        		adapter.context.startActivity(intent);
            }
			break;
		}

		return true;
	}
}
