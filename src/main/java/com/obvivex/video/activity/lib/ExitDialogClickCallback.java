/*
 * Click handler for the prompt dialog's buttons. Cancel closes the dialog and finishes the
 * activity; submit closes it and calls getChildChannelID with the current childChannelId.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.R;

class ExitDialogClickCallback implements com.obvivex.video.callbacks.player.ViewClickListener {
    final PlayOnliveVideoActivity activity;
    ExitDialogClickCallback(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void back(View view) {
        // Any other view ID does nothing and leaves the dialog open.
        if (view.getId() == R.id.submitcancelBtn) {
            activity.promptDialog.dismiss();
            activity.finish();
        } else if (view.getId() == R.id.submitBtn) {
            activity.promptDialog.dismiss();
            activity.getChildChannelID(activity.childChannelId);
        }
    }
}
