/*
 * Receives the reservation list for SetMyBookingActivity and keeps only the bookings that have not
 * started yet. It then updates the empty-state layout, the progress view and the adapter. Start
 * times are parsed with the yyyy-MM-dd HH:mm pattern and compared with the time the reply arrived,
 * which is stored in activity.startTime.
 */
package com.obvivex.video.activity;

import java.text.ParseException;
import java.util.List;

import android.view.View;

import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.callbacks.player.ReserveInfoListListener;
import com.obvivex.video.util.lib.ClickUtil;

class BookingListCallback implements ReserveInfoListListener {
	private final SetMyBookingActivity activity;
	BookingListCallback(SetMyBookingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(List<LiveProgramReserveInfo> bookings) {
		if (bookings != null) {
			if (bookings.size() > 0) {
				// The old list is cleared only when the reply holds at least one booking; an empty
				// or null reply leaves the previous entries in activity.bookings.
				activity.bookings.clear();
				activity.startTime = System.currentTimeMillis();// 当前时间
				for (int i = 0; i < bookings.size(); i++) {
					LiveProgramReserveInfo booking = bookings
							.get(i);
					String str = booking.getLiveStartTime();
					try {
						long time = ClickUtil.stringToLong(str,
								"yyyy-MM-dd HH:mm");
						// The comparison is >=, so a booking whose start equals the stored time is
						// kept, while any earlier start is dropped.
						if (time >= activity.startTime) {
							activity.bookings.add(booking);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				// If every booking is already in the past, the empty layout shows and the adapter
				// is not given new data.
				if (activity.bookings.size() > 0) {
					activity.noBookingLayout.setVisibility(View.GONE);
					activity.bookingAdapter.setData(activity.bookings);
				} else {
					activity.noBookingLayout.setVisibility(View.VISIBLE);
				}
				System.out.println("bookingText:" + activity.compileLabel);
				// The adapter's show flag follows compileLabel, so a reload during edit mode keeps
				// the delete controls visible.
				if (activity.compileLabel.equals("取消")) {
					activity.bookingAdapter.setShowFlag(true);
				} else {
					activity.bookingAdapter.setShowFlag(false);
				}
				activity.bookingAdapter.notifyDataSetChanged();
				activity.loadProgress.setVisibility(View.GONE);
				activity.bookingList.setAdapter(activity.bookingAdapter);
			} else {
				// For an empty reply, hide the progress, show the empty layout, reset the label to
				// 编辑 and invert isLoading; the null branch below does the same.
				activity.loadProgress.setVisibility(View.GONE);
				activity.noBookingLayout.setVisibility(View.VISIBLE);
				activity.compileText.setText("编辑");
				activity.isLoading = activity.isLoading ? false : true;
			}
		}else {
			activity.loadProgress.setVisibility(View.GONE);
			activity.noBookingLayout.setVisibility(View.VISIBLE);
			activity.compileText.setText("编辑");
			activity.isLoading = activity.isLoading ? false : true;
		}
	}

}
