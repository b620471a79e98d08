/*
 * Click listener for the friend screen whose onClick is empty, so clicks on it have no effect.
 */
package com.obvivex.video.activity;

import android.view.View;

class FriendNoOpClickListener implements View.OnClickListener
{
    final MyFriendActivity activity;

    FriendNoOpClickListener(MyFriendActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    }
}
