/*
 * Validates the ticket count typed into the grab-seat dialog. When the count is valid, the dialog
 * is closed and the fragment is asked to grab the seat with the tickets converted to coins.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.room.entity.SeatInfoEntity;

final class GrabSeatConfirmListener implements View.OnClickListener {

	private LiveRoomGrabseatFragment grabSeatFragment;

	/**
	 * Smallest ticket count this seat accepts, given when the dialog is opened.
	 */
	private int minTicket;

	private SeatInfoEntity seat;

	GrabSeatConfirmListener(LiveRoomGrabseatFragment fragment, int theTicket, SeatInfoEntity theSeat) {
		grabSeatFragment = fragment;
		minTicket = theTicket;
		seat = theSeat;
	}

	@Override
	public final void onClick(View v) {
		String ticketStr = grabSeatFragment.ticketCountEdit.getText().toString();
		// A count of zero or below shows the error toast, and a count below minTicket shows the
		// not-enough toast. In both cases the dialog stays open and the toast is kept in the
		// fragment's toast field.
		int ticket = AppUtils.parseIntSafe(ticketStr);
		if (ticket <= 0) {
			grabSeatFragment.toast = AppUtils.showShortToast(grabSeatFragment.activity,
			                                                 R.string.fanxing_liveroom_ticket_error);
		} else if (ticket < minTicket) {
			grabSeatFragment.toast = AppUtils.showShortToast(grabSeatFragment.activity,
			                                                 R.string.fanxing_liveroom_ticket_not_enough);
		} else {
			// 所有输入都没问题,立刻关闭对话框
			grabSeatFragment.ticketDialog.dismiss();
			// 进行抢坐请求
			if (grabSeatFragment.hasEnoughCoins(ticket * 100)) {
				// Each ticket is worth 100 coins, so 5 tickets pass 500 to both hasEnoughCoins and
				// robSeat. The dialog is already dismissed, so when coins are short no request is
				// sent and the dialog does not reopen.
				grabSeatFragment.robSeat(seat.roomId, seat.seatId, ticket * 100);
			}
		}
	}

}
