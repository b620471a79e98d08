/*
 * Toggles the bookings screen between edit mode and normal mode, using the activity's isLoading
 * flag, the label text and the adapter's delete and show flags.
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.view.View;

import com.obvivex.video.util.AppUiUtil;

class BookingEditClickListener implements View.OnClickListener {
	final SetMyBookingActivity activity;
	BookingEditClickListener(SetMyBookingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if (activity.bookings.size() == 0 || activity.bookings == null) {
			AppUiUtil.ToastTextShort("没有数据");
			return;
		}
		System.out.println("isShow:" + activity.isLoading + " myBookingCompile:"+ activity.compileLabel);
		// When isLoading is true, it flips to false, the label becomes 取消 and the adapter shows
		// delete controls. Otherwise it flips to true and the label returns to 编辑.
		if (activity.isLoading) {
			activity.isLoading = activity.isLoading ? false : true;
			activity.compileText.setText("取消");
			activity.bookingAdapter.setDeleteBooking(true);
			activity.bookingAdapter.setShowFlag(true);
			activity.bookingAdapter.notifyDataSetChanged();
		} else {
			activity.isLoading = activity.isLoading ? false : true;
			activity.compileText.setText("编辑");
			activity.bookingAdapter.setDeleteBooking(false);
			activity.bookingAdapter.notifyDataSetChanged();
			// Clearing the adapter's show flag is delayed by 1000 ms through
			// ExitDeleteModeRunnable, after the delete flag has already been cleared.
			new Handler().postDelayed(new ExitDeleteModeRunnable(this), 1000);
		}
	}

}
