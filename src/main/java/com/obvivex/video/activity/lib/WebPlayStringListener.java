/*
 * Receives the loader's result for the web player: an empty or null URL falls back to
 * fetchInBackground, and a found URL is stored in m400Url.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;

  class WebPlayStringListener implements StringListener {
	 WebPlayStringListener(WebPlayViewActivity activity){this.activity=activity;}

		public void Onlistener(String url) {
			if (TextUtils.isEmpty(url)) {
				activity.fetchInBackground();
			} else {
				Runnable rr = new EmptyUiRunnable(this);
				activity.runOnUiThread(rr);
				activity.m400Url = url;
			}
		}
		
		final WebPlayViewActivity activity;
	}
