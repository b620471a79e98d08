/*
 * Handles the header buttons of MyFriendNewActivity. The back layout finishes the activity, and
 * the edit layout launches AddFriendFragment through an Intent.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.fragment.AddFriendFragment;

class MyFriendNewClickListener implements View.OnClickListener
{
    final MyFriendNewActivity activity;

    MyFriendNewClickListener(MyFriendNewActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.myFriendBackLayout:
                activity.finish();
                break;
            case R.id.myFriendEditLayout:
                Intent intent = new Intent(activity, AddFriendFragment.class);
                // Request code 1 lets the activity's onActivityResult tell this result apart from
                // others.
                activity.startActivityForResult(intent, 1);
                break;
        }
    }
}
