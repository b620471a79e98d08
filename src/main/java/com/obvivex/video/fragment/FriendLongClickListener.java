/*
 * Long-pressing a friend records its id as the one to delete and shows the delete dialog, wired to
 * the controller's delete listener.
 */
package com.obvivex.video.fragment;

import android.view.View;
import android.widget.AdapterView;

class FriendLongClickListener implements AdapterView.OnItemLongClickListener {

    final FriendListController controller;

    FriendLongClickListener(FriendListController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (controller.friendList != null && controller.friendList.size() > 0) {
            controller.selectedUserId = controller.friendList.get(position).id;
        }
        controller.deleteDialog.setDeleteUser(controller.deleteListener);
        controller.deleteDialog.setCanceledOnTouchOutside(true);
        controller.deleteDialog.show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

}
