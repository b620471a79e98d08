/*
 * Runs on the Timer thread and only posts message 1 to the service's handler, which moves the list
 * request onto the handler's thread.
 */
package com.obvivex.video.service;

import android.os.Message;

import java.util.TimerTask;

class BookingPollTask extends TimerTask {
	final MyBookingService service;

	BookingPollTask(MyBookingService service) {
		this.service = service;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		service.handler.sendMessage(message);
	}
}
