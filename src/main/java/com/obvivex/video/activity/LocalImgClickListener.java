/*
 * Handles the image viewer's back button and push button. When AppPreferences holds a DLNA device,
 * push toggles the remote display; without a device it opens a device-chooser dialog instead.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.DlnaDeviceDialog;
import com.obvivex.video.util.lib.AppPreferences;

class LocalImgClickListener implements View.OnClickListener{
    
    final LocalImgActivity activity;

    LocalImgClickListener(LocalImgActivity pActivity){
    	this.activity = pActivity;
    }

	@Override
	public  void onClick(View v) {
		switch (v.getId()) {
		case R.id.localImgBackBtn:
        activity.finish();
			break;
		case R.id.localImgTuisong:
			if (AppPreferences.dlnaDevice != null) {
				// isFirstLoad works as a toggle. When true, the current picture is sent with
				// doRemote. When false, the remote display is stopped, isRemoteRunning is cleared
				// and the button style is reset. Each press flips it.
				if (activity.isFirstLoad) {
					activity. doRemote(activity.pictureItem);
					activity.isFirstLoad = !activity.isFirstLoad;
				} else {
					activity.	doStopRemote(false);
					activity.	isFirstLoad = !activity.	isFirstLoad;
					activity.	isRemoteRunning = false;
					activity.pushButton
							.setBackgroundResource(R.drawable.push_local_btn_style);
				}
			} else {
				activity.dialog = new DlnaDeviceDialog(activity,R.style.CustomDialogStyle);
				activity.dialog.setCanceledOnTouchOutside(true);
				// The dialog receives the clicked button as its pushButton.
				activity.dialog.pushButton = v;
				activity.dialog.show();
			}
			break;

		default:
			break;
		}		
	}
}
