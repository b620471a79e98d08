/*
 * Turns message 1 from BookingPollTask into a reservation list request on the handler's Looper
 * thread; other message codes are ignored.
 */
package com.obvivex.video.service;

import android.os.Handler;
import android.os.Message;

class MyBookingHandler extends Handler {
	final MyBookingService service;

	MyBookingHandler(MyBookingService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			service.requestBookingList();
			break;
		}
	}
}
