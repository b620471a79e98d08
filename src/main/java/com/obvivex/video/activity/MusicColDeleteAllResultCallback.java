/*
 * Handles the reply to a delete-all request made through MusicColDeleteAllListener. A non-null
 * ResponseStatus whose code equals "SCC_002" shows a success toast, reloads the activity's data
 * and leaves delete mode. A null result or any other code shows only a failure toast and leaves
 * the screen unchanged.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.util.AppUiUtil;

class MusicColDeleteAllResultCallback implements ObjectBackListener {

    final MusicColDeleteAllListener parent;


    MusicColDeleteAllResultCallback(MusicColDeleteAllListener parent) {
        this.parent = parent;

    }


    @Override
    public void onBack(Object result) {
        if (result != null) {
            ResponseStatus b = (ResponseStatus) result;
            if (b.getCode().equals("SCC_002")) {
                AppUiUtil.ToastTextShort("删除成功");
                parent.parent.activity.loadData(true);
                // Clearing the adapter's selection flags, hiding the action grid, resetting
                // isSelectMode and the label, then hiding delete marks returns the list to its
                // normal view.
                parent.parent.activity.collectAdapter.hashMapFlag1.clear();
                parent.parent.activity.gridLayout
                        .setVisibility(View.GONE);
                parent.parent.activity.isSelectMode = true;
                parent.parent.activity.compileText.setText("编辑");
                parent.parent.activity.collectAdapter.hideDelete();
            } else {
                AppUiUtil.ToastTextShort("删除失败");
            }
        } else {
            AppUiUtil.ToastTextShort("删除失败");
        }

    }


}
