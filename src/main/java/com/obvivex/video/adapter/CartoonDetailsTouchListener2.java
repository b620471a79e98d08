/*
 * Turns a press on a poster into opening VideoDetailActivity for the item at the stored position.
 * The image is dimmed while pressed and restored on up or cancel.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

import java.io.Serializable;

class CartoonDetailsTouchListener2 implements View.OnTouchListener{
	final CartoonDetailsAdapter2 adapter;
	private  int position;

	public CartoonDetailsTouchListener2(CartoonDetailsAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// During a fast double click the down is declined without resetting clickable, so
			// after an earlier launch the up that follows opens nothing.
			if (ClickUtil.isFastDoubleClick()) {
				return false;
			}
			adapter.clickable = true;
			AppUiUtil.changeLight((ImageView) view,-80);
			break;
			
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) view,0);
			// Flipping the gate after the launch means only a newly accepted touch-down can open
			// another screen.
			if (adapter.clickable) {
				Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
				intent.putExtra("videoinfo", (Serializable) adapter.items.get(position));
				adapter.context.startActivity(intent);
				adapter.clickable = !adapter.clickable;
			}
			break;
			
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) view,0);
			break;	
		}
		// Consuming the event keeps the later up and cancel events of the gesture coming to this
		// listener.
		return true;
	}
	
}
