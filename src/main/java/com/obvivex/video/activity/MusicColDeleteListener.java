/*
 * Runs when the single-delete confirmation is answered. The confirm button collects the selected
 * ids from the adapter and starts an MVCollectDelTask, and the result is reported to
 * MusicColDeleteResultCallback.
 */
package com.obvivex.video.activity;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.asynctask.MVCollectDelTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

class MusicColDeleteListener implements ViewDeleteListener {

    final MusicColClickListener parent;


    MusicColDeleteListener(MusicColClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void delete(View view) {
        switch (view.getId()) {
            case R.id.deleteFriendBtn:
                String delPlayIds = parent.activity.collectAdapter.getDeleteId();
                // With nothing selected, the method returns before the dismiss at the end, so the
                // dialog stays open while the toast shows.
                if (TextUtils.isEmpty(delPlayIds)) {
                    AppUiUtil.ToastTextShort("没有要删除的数据");
                    return;
                }
                // The ids go in the first argument and the second stays empty, the reverse of the
                // bulk-delete call.
                MVCollectDelTask co = new MVCollectDelTask(
                        parent.activity, delPlayIds, "", new MusicColDeleteResultCallback(this));
                co.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
                break;

            default:
                break;
        }
        // Buttons other than confirm skip the task but still close the dialog.
        parent.activity.loadingDialog.dismiss();
    }


}
