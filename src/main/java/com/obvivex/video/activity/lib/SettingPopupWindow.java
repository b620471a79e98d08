/*
 * Popup window that hides the activity's myView on every call to dismiss.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.PopupWindow;

class SettingPopupWindow extends PopupWindow {
    final PlayOnliveVideoActivity activity;
    SettingPopupWindow(PlayOnliveVideoActivity activity, android.view.View contentView, int width, int height) {super(contentView, width, height);
    this.activity = activity;
    }

    @Override
    public void dismiss() {
        // myView is hidden before the popup itself is closed by super.dismiss.
        activity.myView.setVisibility(View.GONE);
        super.dismiss();
    }
}
