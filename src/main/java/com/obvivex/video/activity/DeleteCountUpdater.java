/*
 * Writes the given number, exactly as received, into the delete button label, where it appears as
 * the count in parentheses.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.NumberDeleteListener;

class DeleteCountUpdater implements NumberDeleteListener
{
    final MyFriendActivity activity;

    DeleteCountUpdater(MyFriendActivity activity)
    {
        this.activity = activity;
    }

    public void deleteNumber(String number)
    {
        activity.deleteBtn.setText("删除(" + number + ")");
    }
}
