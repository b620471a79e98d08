/*
 * Handler that polls for the measured height of the static details layout. Message 8888 copies the
 * height into starPopupNormalHeight and re-posts itself every 200 ms until that height is
 * positive.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;

class DetailsHeightHandler extends Handler {
    final ObvivexVideoActivity activity;
    DetailsHeightHandler(ObvivexVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 8888:
            // If the layout is still null, the stored height is left unchanged, and the check
            // below decides whether to retry.
            if (ObvivexVideoActivity.videoOnliveDetailsLayout != null) {
                activity.starPopupNormalHeight = ObvivexVideoActivity.videoOnliveDetailsLayout.getHeight();
                activity.messageHandler.removeMessages(8888);
            }
            // A height of zero or less means layout has not happened yet, so another 8888 is
            // queued.
            if (activity.starPopupNormalHeight <= 0) {
                activity.messageHandler.sendEmptyMessageDelayed(8888, 200);
            }
            break;

        default:
            break;
        }
    }
}
