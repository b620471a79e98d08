/*
 * A popup window that hides the activity's myView each time it is dismissed, before the window
 * itself closes.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.PopupWindow;

class VideoPopupWindow extends PopupWindow {
		final ObvivexVideoActivity activity;

		VideoPopupWindow(ObvivexVideoActivity lrcPlayActivity, View progress, int param, int viewTopBtn) {
			super(progress, param, viewTopBtn);
			activity = lrcPlayActivity;
		}

		@Override
		public void dismiss() {
			activity.myView.setVisibility(View.GONE);
			super.dismiss();
		}

	}
