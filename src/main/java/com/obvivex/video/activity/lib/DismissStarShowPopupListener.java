/*
 * Closes the activity's star-show download pop-up on click; the pop-up must already exist, because
 * dismiss is called on it directly.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class DismissStarShowPopupListener implements android.view.View.OnClickListener {
	
	DismissStarShowPopupListener(ObvivexVideoActivity act){activity=act;}
	
	public void onClick(View v) {
		activity.downLoadStarShowPopupWindow
				.dismiss();
	}

	final ObvivexVideoActivity activity;
}
