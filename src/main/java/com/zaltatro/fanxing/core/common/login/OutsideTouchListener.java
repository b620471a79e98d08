/*
 * Dismisses the shared login popup on a touch outside it and consumes that event; all other
 * touches pass through unhandled.
 */
package com.zaltatro.fanxing.core.common.login;

import android.view.MotionEvent;
import android.view.View;

final class OutsideTouchListener implements View.OnTouchListener {

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			LoginHelper.loginPopup.dismiss();
			return true;
		}
		return false;
	}
	
}
