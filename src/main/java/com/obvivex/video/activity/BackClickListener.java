/*
 * Click handler for the cartoon details screen that closes the activity when the back layout view
 * is tapped; taps on any other view id do nothing.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class BackClickListener implements View.OnClickListener {
    final CartoonDetailsActivity activity;

    BackClickListener(CartoonDetailsActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.catoonDetailsBackLayout:
            this.activity.finish();
            break;

        default:
            break;
        }
    }

}
