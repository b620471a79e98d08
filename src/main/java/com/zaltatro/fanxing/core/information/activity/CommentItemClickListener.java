package com.zaltatro.fanxing.core.information.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

/**
 * Opens the reply/delete/copy dialog for a tapped comment. Only one such dialog is kept open at a
 * time.
 */
final class CommentItemClickListener implements AdapterView.OnItemClickListener {
    private PhotoCommentActivity activity;

    CommentItemClickListener(PhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of adapter indexes, so position 1 maps to adapter item 0. A
        // null item opens nothing.
        PhotoCommentEntity entity = (PhotoCommentEntity) this.activity.adapter.getItem(position - 1);
        if (entity != null) {
            // The earlier dialog is closed before being replaced, so the field never holds a
            // dialog that is still showing.
            if (this.activity.actionDialog != null) {
                this.activity.actionDialog.dismiss();
                this.activity.actionDialog = null;
            }
            this.activity.actionDialog = PhotoCommentActivity.createActionDialog(this.activity, entity);
            this.activity.actionDialog.show();
        }
    }
}
