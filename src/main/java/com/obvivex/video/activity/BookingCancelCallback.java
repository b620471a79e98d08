package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.PlayerCResultListener;
import com.obvivex.video.util.AppUiUtil;

class BookingCancelCallback implements PlayerCResultListener {
	private final BookingItemClickListener parent;
	BookingCancelCallback(BookingItemClickListener paramBookingItemClickListener) {
		this.parent = paramBookingItemClickListener;
	}
	@Override
	public void back(ResponseStatus paramResponseStatus) {
		// Any non-null code counts as cancelled and triggers a reload. A null status shows
		// nothing.
		if (paramResponseStatus != null) {
			if (paramResponseStatus.getCode() != null) {
				AppUiUtil.ToastTextShort("取消预约成功！");
				parent.activity.loadBookings();
			} else {
				AppUiUtil.ToastTextShort("取消预约失败！");
			}
		}
	}

}
