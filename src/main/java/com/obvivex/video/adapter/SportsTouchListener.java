/*
 * Opens a sports video feature page when an item's image is released. A press passes -80 to
 * changeLight, while release and cancel pass 0. Every release launches the page, with no
 * repeat-press check.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.PositionUtils;

class SportsTouchListener implements View.OnTouchListener {

	final NewsAdapter2 adapter;
	private int position;
	private HotVideoInfo info;

	public SportsTouchListener(NewsAdapter2 newsAdapter2, int position,HotVideoInfo homeBaseInfo) {
		this.adapter = newsAdapter2;
		this.position = position;
		this.info = homeBaseInfo;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// v must be an ImageView; the cast fails otherwise.
			AppUiUtil.changeLight((ImageView)v, -80);
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView)v, 0);

			Intent itentOne = new Intent(adapter.context, PlayVideoFeatureActivity.class);
			itentOne.putExtra("videoType", "sports");
			// The extras carry the item's mark and url, plus the list position as converted by
			// PositionUtils.getPostion.
			itentOne.putExtra("videoTag", info.mark);
			itentOne.putExtra("url", info.url);
			itentOne.putExtra("position", PositionUtils.getPostion(position));
			// The new-task flag lets the start work even when adapter.context is not an Activity.
			itentOne.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(itentOne);
			
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView)v, 0);
			break;
		}
		// Returning true consumes each event, so this listener keeps receiving the gesture's later
		// events.
		return true;
	}

}
