/*
 * Handles the prompt shown when mobile data comes up. Cancel dismisses it and calls handleBack;
 * submit dismisses it and reopens the stream through startOpenFile.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.R;

class NetworkDialogClickCallback implements com.obvivex.video.callbacks.player.ViewClickListener {
    final OnliveNetworkListener parent;
    NetworkDialogClickCallback(OnliveNetworkListener parent) {
        this.parent = parent;
    }

    @Override
    public void back(View view) {
        if (view.getId() == R.id.submitcancelBtn) {
            parent.activity.promptDialog.dismiss();
            parent.activity.handleBack();
        } else if (view.getId() == R.id.submitBtn) {
            parent.activity.promptDialog.dismiss();
            parent.activity.startOpenFile();
        }
    }
}
