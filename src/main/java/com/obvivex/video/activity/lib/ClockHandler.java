/*
 * Refreshes the player's on-screen clock and link label each time ClockTimerTask posts its
 * message. Every value is read from and written to fields of the shared PlayVideoActivity, so this
 * must run on the thread that owns those views.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.util.lib.ClickUtil;

import java.util.Calendar;

/**
 * On message 456456 from ClockTimerTask, updates the clock text, the source label and the
 * received-bytes baseline.
 */
class ClockHandler extends Handler {
	final PlayVideoActivity activity;

    ClockHandler(PlayVideoActivity activity){
        this.activity=activity;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 456456: {
            activity.calendar = Calendar.getInstance();
            activity.hourText = String.valueOf(activity.calendar.get(Calendar.HOUR_OF_DAY));
            activity.minuteText = String.valueOf(activity.calendar.get(Calendar.MINUTE));

			// Pads single digits so the text always has two digits, e.g. 9 hours and 5 minutes
			// become "09:05".
			if (activity.hourText.length() == 1) {
                activity.hourText = "0" + activity.hourText;
			}
			if (activity.minuteText.length() == 1) {
                activity.minuteText = "0" + activity.minuteText;
			}
            activity.playTimeChText.setText(activity.hourText + ":" + activity.minuteText);
			// Total received bytes divided by 1024; the difference from lastRxBytes is what
			// arrived since the previous tick.
			long rxtxTotal = ClickUtil.getRxBytesFromNetwork(activity) / 1024L;
			long tmptxTotal = (rxtxTotal - activity.lastRxBytes);
			if (tmptxTotal > 1000L) {
				if (((tmptxTotal / 1024L) > 100L)) {
				}
			}
            // Nothing is labelled until a link is known; a source whose name contains either
            // listed name shows that name instead of the raw URL.
            if (activity.linkUrl != null) {
                if (activity.sourceName.contains("百度云") || activity.sourceName.contains("乐视云")) {
                    activity.landPlayKeyText.setText(activity.sourceName);
                }else{
                    activity.landPlayKeyText.setText(activity.linkUrl);
                }
            }
            // Stored as the baseline for the next tick's difference.
            activity.lastRxBytes = rxtxTotal;
			break;
		}


		}
	}
}
