/*
 * On message 456456, updates the local player's clock label with the phone's hour and minute and
 * stores them in lastTitle and lastSubTitle. It also samples the total received bytes in KB, works
 * out the increase since the previous message and saves the new total in lastSavedTime. Every
 * branch sets loadingText to playUrl when that is non-null.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.util.lib.ClickUtil;

import java.util.Calendar;

class PlayerUiHandler extends Handler {

	final PlayVideoActivity_Local activity;

	PlayerUiHandler(PlayVideoActivity_Local playVideoActivity_Local) {
		this.activity = playVideoActivity_Local;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 456456:
			activity.calendar = Calendar.getInstance();// 获取手机当前时间
			String title = String.valueOf(activity.calendar.get(Calendar.HOUR_OF_DAY));
			String subTitle = String.valueOf(activity.calendar.get(Calendar.MINUTE));

			// The padding gives two-digit fields; for example, hour 9 and minute 5 become "09:05".
			if (title.length() == 1) {
				title = "0" + title;
			}
			if (subTitle.length() == 1) {
				subTitle = "0" + subTitle;
			}

			activity.playTimeChText.setText(title + ":" + subTitle);
			activity.lastTitle = title;
			activity.lastSubTitle = subTitle;
			// 当前累计接收流量，单位KB
			long savedSpeed = ClickUtil.getRxBytesFromNetwork(activity) / 1024;
			// For example, a previous total of 5000 KB and a current one of 7048 KB give 2048.
			// That is above 1000, so it becomes 2048 / 1024 = 2.
			long iSavedSpeed = savedSpeed - activity.lastSavedTime;
			if (iSavedSpeed > 1000) {
				iSavedSpeed = (iSavedSpeed / 1024);
				if (iSavedSpeed > 100) {
					if (activity.playUrl != null) {
						activity.loadingText.setText(activity.playUrl);
					}
				} else {
					if (activity.playUrl != null) {
						activity.loadingText.setText(activity.playUrl);
					}
				}
			} else {
				if (activity.playUrl != null) {
					activity.loadingText.setText(activity.playUrl);
				}
			}

			activity.lastSavedTime = savedSpeed; // 记录上次的流量

			break;
		default:
			break;
		}
	}
}
