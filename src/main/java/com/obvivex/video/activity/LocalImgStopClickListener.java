/*
 * Stops the image viewer's remote display by calling doStopRemote(true) on any click.
 */
package com.obvivex.video.activity;

import android.view.View;

class LocalImgStopClickListener implements android.view.View.OnClickListener{
    LocalImgStopClickListener(LocalImgActivity pActivity){
    	this.activity = pActivity;
    }
	@Override
	public void onClick(View v) {
		activity.doStopRemote(true);
	}
    final LocalImgActivity activity;

}
