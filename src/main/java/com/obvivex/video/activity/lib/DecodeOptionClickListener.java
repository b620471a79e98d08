/*
 * Hands the resolved stream address uri_Url to a third-party player app through
 * UiUtils.toThridApp.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.util.lib.UiUtils;

class DecodeOptionClickListener implements View.OnClickListener {
    final PlayVideoActivity activity;
    DecodeOptionClickListener(PlayVideoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // Until uri_Url is filled, only a waiting toast is shown.
        if (TextUtils.isEmpty(activity.uri_Url)) {
            UiUtils.ToastTextShort(activity,activity.toast, "正在加载，请等待...");

        } else {

            UiUtils.toThridApp(activity.toast, activity, activity.uri_Url);
            // Records that playback has left this activity and clears its playing state.
            activity.thirdAppOpened = true;
            activity.isPlaying = false;
        }
    }
}
