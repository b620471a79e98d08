/*
 * Reacts to the buttons of the friend-delete view. The delete and cancel buttons both only dismiss
 * the activity's loading dialog, and any other view id is ignored.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

class FriendDeleteCallback implements ViewDeleteListener
{
    final MyFriendActivity activity;

    FriendDeleteCallback(MyFriendActivity activity)
    {
        this.activity = activity;
    }

    public void delete(View view)
    {
        switch (view.getId())
        {
            case R.id.deleteFriendBtn:
                activity.loadingDialog.dismiss();
                break;
            case R.id.cancelBtn:
                activity.loadingDialog.dismiss();
                break;
        }
    }
}
