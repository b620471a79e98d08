/*
 * Handles the push and pull-back buttons of the local music screen. Pushing plays the current item
 * on the saved DLNA device, or opens a device picker dialog when none has been chosen yet. Pulling
 * back stops remote playback.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.dialog.extra.DlnaDeviceDialog;

class LocalMscPushClickListener implements View.OnClickListener {


    final LocalMscActivity activity;

    LocalMscPushClickListener(LocalMscActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tuisong:
                // AppPreferences.dlnaDevice is shared static state, and a non-null value means a
                // device was already picked. In that case remoteEnabled is set before doRemote
                // runs.
                if (AppPreferences.dlnaDevice != null) {
                    activity.remoteEnabled = true;
                    activity.doRemote(activity.currentItem);
                } else {
                    activity.playbackController = new DlnaDeviceDialog(activity, R.style.CustomDialogStyle);
                    activity.playbackController.setCanceledOnTouchOutside(true);
                    // The dialog is kept on the activity as playbackController and is given the
                    // tapped button.
                    activity.playbackController.pushButton = v;
                    activity.playbackController.show();
                }
                break;
            case R.id.pullback:
                //拉回到TV播放

                activity.stopRemote(false);

                break;
        }

    }


}
