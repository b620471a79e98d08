/*
 * Return button of the web player: sends playUrl and keyEn back to the detail screen with
 * RESULTCODE, then finishes; unlike the back button, it sets no "other" extra.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;

class WebPlayReturnClickListener implements View.OnClickListener {
	WebPlayReturnClickListener(WebPlayViewActivity activity){this.activity=activity;}

	public void onClick(View v) {
		Intent playIntent = new Intent(activity, VideoDetailActivity.class);
		playIntent.putExtra("videoUrl", activity.playUrl);
		playIntent.putExtra("key_en", activity.keyEn);
		activity.setResult(WebPlayViewActivity.RESULTCODE, playIntent);
		activity.finish();
	}

	final WebPlayViewActivity activity;
}
