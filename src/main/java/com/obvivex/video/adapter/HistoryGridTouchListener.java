/*
 * Opens PlayVideoActivity for the tapped history item. The poster is dimmed while pressed and
 * restored on up or cancel.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

import java.io.Serializable;

class HistoryGridTouchListener implements View.OnTouchListener{

	final HistoryGridAdapter2 adapter;
	private int position;
	public HistoryGridTouchListener(HistoryGridAdapter2 adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A fast double click declines the down and leaves the gate unchanged, so after an
			// earlier launch the next up opens nothing.
			if (ClickUtil.isFastDoubleClick()) {
				return false;
			}
			adapter.adapter.clickable = true;
			AppUiUtil.changeLight((ImageView) view,-80);
			break;
			
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView) view,0);
			// The gate lives on HistoryExpandableAdapter2 and is shared by every history cell
			// under it; flipping it after a launch blocks another launch until the next accepted
			// down.
			if (adapter.adapter.clickable) {
				Intent intent = new Intent(adapter.context, PlayVideoActivity.class);
				intent.putExtra("videoinfo", (Serializable) adapter.items.get(position));
				adapter.context.startActivity(intent);
				adapter.adapter.clickable = !adapter.adapter.clickable;
			}
			break;
			
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView) view,0);
			break;	
		}
		return true;
	}

}
