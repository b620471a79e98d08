package com.obvivex.video.detail;

import android.view.MotionEvent;
import android.view.View;

/**
 * "More" arrow after an underlined name: searches for that name like the name itself.
 */
class IconTouchListener implements View.OnTouchListener {
	private final TextTouchListener textListener;

	IconTouchListener(Names_Infor names, String text) {
		this.textListener = new TextTouchListener(names, text);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return textListener.onTouch(v, event);
	}
}
