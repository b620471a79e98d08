/*
 * Dims a news image while it is pressed and restores it on release or cancel. Release only writes
 * a log line and opens nothing.
 */
package com.obvivex.video.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class NewsTouchListener implements View.OnTouchListener{
	final NewsAdapter3 adapter;

	NewsTouchListener(NewsAdapter3 adapter){
		this.adapter = adapter;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()) {
           case MotionEvent.ACTION_DOWN:
        	   AppUiUtil.changeLight((ImageView) v, -80);
               break;
           case MotionEvent.ACTION_UP:
        	   AppUiUtil.changeLight((ImageView) v, 0);
        	   LogUtil.out("------------------0000000");
               break;
           case MotionEvent.ACTION_CANCEL:{
        	   AppUiUtil.changeLight((ImageView) v, 0);
        	   break;
           }
       }
		// Returning true, including on ACTION_DOWN, keeps the rest of the gesture coming here and
		// stops the view's own click handling.
		return true;
	}

}
