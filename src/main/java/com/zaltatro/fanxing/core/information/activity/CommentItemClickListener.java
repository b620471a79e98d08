/*
 * Opens the action dialog for a tapped comment row of PhotoCommentActivity. It maps the list
 * position to an adapter item and reads and writes the activity's actionDialog field, so that at
 * most one action dialog is referenced at a time.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

final class CommentItemClickListener implements AdapterView.OnItemClickListener {
    private PhotoCommentActivity activity;

    CommentItemClickListener(PhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are ahead of adapter indexes by the list's header rows. A null item opens
        // nothing.
        PhotoCommentEntity entity = this.activity.adapter.getItem(position - ((ListView) parent).getHeaderViewsCount());
        if (entity != null) {
            // Dismisses the previous dialog before replacing the reference, so no older dialog is
            // left open once the new one is stored. onDestroy cancels whatever this field holds.
            if (this.activity.actionDialog != null) {
                this.activity.actionDialog.dismiss();
                this.activity.actionDialog = null;
            }
            this.activity.actionDialog = PhotoCommentActivity.createActionDialog(this.activity, entity);
            this.activity.actionDialog.show();
        }
    }
}
