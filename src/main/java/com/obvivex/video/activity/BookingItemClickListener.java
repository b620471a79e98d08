/*
 * Cancels a booking when a list item is tapped while the label reads 取消. The tapped booking's
 * fields are sent through BookingBehaviorTask with the value "0", and BookingCancelCallback
 * reloads the list.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.asynctask.BookingBehaviorTask;
import com.obvivex.video.util.lib.AppPreferences;

class BookingItemClickListener implements AdapterView.OnItemClickListener {
	final SetMyBookingActivity activity;
	BookingItemClickListener(SetMyBookingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
		CharSequence bookingText = activity.compileText.getText();
		// The position is used directly as an index into activity.bookings, the same list
		// BookingListCallback hands to the adapter.
		LiveProgramReserveInfo booking = activity.bookings
				.get(position);
		if (bookingText.equals("取消")) {
			activity.bookingAdapter.setDeleteBooking(true);
			new BookingBehaviorTask(activity,
					booking.getLiveStartTime(),
					booking.getLiveEndTime(),
					booking.getChannelNameZh(),
					booking.getChannelNameEn(),
					booking.getChannelPicUrl(), "0",
					booking.getOpenId(),
					booking.getChannelId(),
					booking.getProgramName(),
					new BookingCancelCallback(this))
					.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

}
