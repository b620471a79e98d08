package com.obvivex.video.detail;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * Underlined name of a director or actor: lifting the finger searches for that name.
 */
class TextTouchListener implements View.OnTouchListener {
	final Names_Infor names;
	private final String text;

	TextTouchListener(Names_Infor names, String text) {
		this.names = names;
		this.text = text;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Intent intent = new Intent();
			intent.putExtra("SearchText", text);
			intent.setClass(names.activity, SRFnameStrsActivity.class);
			names.activity.startActivity(intent);
		}
		return true;
	}
}
