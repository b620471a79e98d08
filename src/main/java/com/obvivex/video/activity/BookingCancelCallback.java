/*
 * Handles the reply to a cancellation sent by BookingItemClickListener and reloads the booking
 * list afterwards.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.PlayerCResultListener;
import com.obvivex.video.util.AppUiUtil;

class BookingCancelCallback implements PlayerCResultListener {
	private final BookingItemClickListener parent;
	BookingCancelCallback(BookingItemClickListener parent) {
		this.parent = parent;
	}
	@Override
	public void back(ResponseStatus responseStatus) {
		if (responseStatus != null) {
			// Any non-null code counts as success here, and a null response shows no toast at all.
			if (responseStatus.getCode() != null) {
				AppUiUtil.ToastTextShort("取消预约成功！");
				parent.activity.loadBookings();
			} else {
				AppUiUtil.ToastTextShort("取消预约失败！");
			}
		}
	}

}
