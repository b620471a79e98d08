/*
 * Each click starts a new background thread that runs an AdBuyShopRunnable built with this
 * listener, so that work stays off the UI thread.
 */
package com.obvivex.video.activity;

import android.view.View;

class AdBoomClickListener implements View.OnClickListener {
    final AdBoomActivity activity;
    AdBoomClickListener(AdBoomActivity parent){
        activity = parent;
    }

    @Override
    public void onClick(View v)
    {
        new Thread(new AdBuyShopRunnable(this)).start();
    }
}
