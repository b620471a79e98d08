/*
 * Popup window tied to WebViewActivity and created with a given content view and size; its dismiss
 * only runs the PopupWindow behavior.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.PopupWindow;

class WebViewPopupWindow extends PopupWindow {
    final WebViewActivity activity;

    WebViewPopupWindow(WebViewActivity activityArg0, View contentView, int width,
            int height) {
        super(contentView, width, height);
        this.activity = activityArg0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
