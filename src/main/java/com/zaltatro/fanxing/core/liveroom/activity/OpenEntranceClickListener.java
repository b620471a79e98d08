/*
 * Opens the entrance activity from the seat-grab fragment, loading the activity class by name at
 * run time.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.content.Intent;
import android.view.View;

/**
* 打开入口页面
*/
final class OpenEntranceClickListener implements View.OnClickListener {
    
    private LiveRoomGrabseatFragment fragment;
    
    OpenEntranceClickListener(LiveRoomGrabseatFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onClick(View view) {
	try {
	    // If the class can't be found or starting the activity fails, the exception is printed and
	    // the click does nothing else.
	    Class entranceClass = Class.forName("com.zaltatro.fanxing.entrance.activity.FXEntranceActivity");
	    Intent intent = new Intent(fragment.activity, entranceClass);
	    fragment.startActivity(intent);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }
}
