package com.obvivex.video.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.asynctask.BookingBehaviorTask;
import com.obvivex.video.util.lib.AppPreferences;

class BookingItemClickListener implements AdapterView.OnItemClickListener {
	final SetMyBookingActivity activity;
	BookingItemClickListener(SetMyBookingActivity paramSetMyBookingActivity) {
		this.activity = paramSetMyBookingActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
                            View paramView, int paramInt, long paramLong) {
		CharSequence bookingText = activity.compileText.getText();
		LiveProgramReserveInfo localLiveProgramReserveInfo = activity.bookings
				.get(paramInt);
		// Taps do something only in edit mode, which is when the button reads "取消". Each tap
		// cancels the booking that was tapped.
		if (bookingText.equals("取消")) {
			activity.bookingAdapter.setDeleteBooking(true);
			// Sends the booking's own fields with "0" in the flag position. BookingCancelCallback
			// reloads the list when the reply arrives.
			new BookingBehaviorTask(activity,
					localLiveProgramReserveInfo.getLiveStartTime(),
					localLiveProgramReserveInfo.getLiveEndTime(),
					localLiveProgramReserveInfo.getChannelNameZh(),
					localLiveProgramReserveInfo.getChannelNameEn(),
					localLiveProgramReserveInfo.getChannelPicUrl(), "0",
					localLiveProgramReserveInfo.getOpenId(),
					localLiveProgramReserveInfo.getChannelId(),
					localLiveProgramReserveInfo.getProgramName(),
					new BookingCancelCallback(this))
					.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

}
