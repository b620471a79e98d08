/*
 * Walks the service's dataList on its own thread and asks the service to notify for each program
 * that starts within the next polling interval.
 */
package com.obvivex.video.service;

import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.util.lib.ClickUtil;

import java.text.ParseException;

class BookingPollThread extends Thread {
	final MyBookingService service;

	BookingPollThread(MyBookingService service) {
		this.service = service;
	}

	@Override
	public void run() {
		if (service.dataList.size() > 0) {
			long currentTimeMillis = System.currentTimeMillis();
			String currentTime = ClickUtil
					.stringToDateFormat1(currentTimeMillis);
			System.out
					.println("MyBookingService---PollingThread---currentTime:"
							+ currentTime);
			for (int i = 0; i < service.dataList.size(); i++) {
				LiveProgramReserveInfo info = service.dataList.get(i);
				try {
					System.out.println("MyBookingService---startTime:"
							+ info.getLiveStartTime() + " --第" + i + "个");
					// A start time that fails to parse throws ParseException, which skips only
					// that entry and lets the loop go on.
					long startTimeMillis = ClickUtil.stringToLong(
							info.getLiveStartTime(), "yyyy-MM-dd HH:mm");
					System.out
							.println("MyBookingService----startTimeMillis:"
									+ startTimeMillis + " currentTimeMillis:"
									+ currentTimeMillis);
					// With INTERVAL at 180000 ms, a start 120000 ms ahead is notified, one 300000
					// ms ahead waits for a later poll, and one already past is not notified.
					if (startTimeMillis > currentTimeMillis
							&& (startTimeMillis - currentTimeMillis) <= MyBookingService.INTERVAL) {
						service.showBookingNotification(info);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
