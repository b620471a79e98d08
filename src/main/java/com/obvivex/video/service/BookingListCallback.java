/*
 * Receives the fetched reservation list for MyBookingService, replaces the service's dataList with
 * it and starts a BookingPollThread to check start times.
 */
package com.obvivex.video.service;

import com.obvivex.video.callbacks.player.RListListener;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;

import java.util.List;

class BookingListCallback implements RListListener {
	final MyBookingService service;

	BookingListCallback(MyBookingService service) {
		this.service = service;
	}

	@Override
	public void back(List<LiveProgramReserveInfo> list) {
		if (list != null && list.size() > 0) {
			System.out.println("MyBookingService---getBookingList:获取成功！");
			service.dataList.clear();
			service.dataList.addAll(list);
			new BookingPollThread(service).start();
		} else {
			// A null or empty result keeps the previous list and starts no check.
			System.out.println("MyBookingService---getBookingList:获取失败！");
		}
	}
}
