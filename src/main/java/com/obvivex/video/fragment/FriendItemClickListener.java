/*
 * Opens the friend details screen for the tapped row, passing the UserInfo at that position as a
 * Serializable extra named info, with isFriend set to 1.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.FriendsDetailsActivity;

import java.io.Serializable;

class FriendItemClickListener implements AdapterView.OnItemClickListener {

    final FriendListController controller;

    FriendItemClickListener(FriendListController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(controller.context, FriendsDetailsActivity.class);
        // Nothing starts while the list is empty. position indexes friendList directly, so the
        // adapter rows must follow the order sortList leaves the list in.
        if (controller.friendList != null && controller.friendList.size() > 0) {
            intent.putExtra("info", (Serializable) controller.friendList.get(position));
            intent.putExtra("isFriend", 1);
            controller.context.startActivity(intent);
        }
    }

}
