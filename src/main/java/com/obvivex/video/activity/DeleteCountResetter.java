/*
 * Resets the friend list's delete button label to a count of zero, ignoring the number passed in.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.NumberDeleteListener;

class DeleteCountResetter implements NumberDeleteListener
{
    final MyFriendActivity activity;

    DeleteCountResetter(MyFriendActivity activity)
    {
        this.activity = activity;
    }

    public void deleteNumber(String number)
    {
        activity.deleteBtn.setText("删除(0)");
    }
}
