/*
 * Handles the music favourites screen's buttons. These are back, an edit toggle that shows or
 * hides the adapter's delete marks and the bottom bar, and two delete buttons that open a
 * confirmation dialog. The dialog is given a MusicColDeleteListener or MusicColDeleteAllListener,
 * which reach the activity through this listener's activity field.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;

class MusicColClickListener implements View.OnClickListener {


    final MusicColActivity activity;

    MusicColClickListener(MusicColActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.musicBackBtn:
                activity.finish();
                break;
            case R.id.musicCompile:
                // When the list is empty there is nothing to edit, so the tap only shows a toast.
                if (activity.items.size() == 0 || activity.items == null) {
                    AppUiUtil.ToastTextShort("没有数据");
                    return;
                }
                // Here isSelectMode true means edit mode is off. Entering edit mode shows the
                // delete marks, labels the button 取消 and shows gridLayout, then the flag flips.
                // The delete result callbacks set it back to true.
                if (activity.isSelectMode) {

                    activity.collectAdapter.showDelete();
                    activity.isSelectMode=(!activity.isSelectMode);
                    activity.compileText.setText("取消");
                    activity.gridLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.collectAdapter.hideDelete();
                    activity.compileText.setText("编辑");
                    activity.isSelectMode=(!activity.isSelectMode);
                    activity.gridLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.musicColDelete:
                // The same loadingDialog serves as the confirmation. setDeleteUser swaps which
                // delete action its confirm button runs, so single and bulk delete each get their
                // own listener.
                activity.loadingDialog.setDeleteUser(new MusicColDeleteListener(this));
                activity.loadingDialog.setCanceledOnTouchOutside(true);
                activity.loadingDialog.show();
                activity.loadingDialog.setMessageText("确定要删除吗？");

                break;
            case R.id.musicColAllDelete:
                activity.loadingDialog.setDeleteUser(new MusicColDeleteAllListener(this));
                activity.loadingDialog.setCanceledOnTouchOutside(true);
                activity.loadingDialog.show();
                activity.loadingDialog.setMessageText("确定要全部删除吗？");

                break;
        }

    }


}
