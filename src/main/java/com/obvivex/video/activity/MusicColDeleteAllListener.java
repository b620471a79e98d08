/*
 * Runs when the bulk-delete confirmation is answered. The confirm button starts an
 * MVCollectDelTask with an empty id argument and "1" as its second argument, and the result is
 * reported to MusicColDeleteAllResultCallback.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.asynctask.MVCollectDelTask;
import com.obvivex.video.util.lib.AppPreferences;

class MusicColDeleteAllListener implements ViewDeleteListener {

    final MusicColClickListener parent;


    MusicColDeleteAllListener(MusicColClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void delete(View view) {
        switch (view.getId()) {
            case R.id.deleteFriendBtn:

                MVCollectDelTask co = new MVCollectDelTask(
                        parent.activity, "", "1", new MusicColDeleteAllResultCallback(this));
                co.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
                break;

            default:
                break;
        }
        // The dialog is dismissed for every button, whether or not a task was started.
        parent.activity.loadingDialog.dismiss();
    }


}
