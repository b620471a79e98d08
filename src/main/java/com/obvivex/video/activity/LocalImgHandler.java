/*
 * Applies player events to the image viewer on this handler's thread. SHOW marks the remote
 * display as running and switches the push button to its back style. DISMISS and any other code
 * are received but change nothing.
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.R;

class LocalImgHandler extends Handler{
	public static final int SHOW = 1;
	public static final int DISMISS = 2;
	final LocalImgActivity activity;
    LocalImgHandler(LocalImgActivity pAc){
    	this.activity = pAc;
    }
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case SHOW:
			activity.isRemoteRunning = true;
			activity.pushButton
					.setBackgroundResource(R.drawable.push_back_local_btn_style);
			break;
		default:
			break;
		}
	}
}
