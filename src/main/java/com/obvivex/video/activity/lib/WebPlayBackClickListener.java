/*
 * Back button of the web player: returns playUrl and keyEn to the caller with RESULTCODE, adds
 * other=issetwebBackBtn (which the return listener and the handler leave out), then closes the
 * screen.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;

class WebPlayBackClickListener implements View.OnClickListener {
	WebPlayBackClickListener(WebPlayViewActivity activity){this.activity=activity;}

	public void onClick(View v) {
		Intent playIntent = new Intent(activity, VideoDetailActivity.class);
		playIntent.putExtra("videoUrl", activity.playUrl); 
		playIntent.putExtra("other", "issetwebBackBtn");
		playIntent.putExtra("key_en", activity.keyEn);
		activity.setResult(WebPlayViewActivity.RESULTCODE, playIntent);
		activity.finish();
	}


	final WebPlayViewActivity activity;
}
