/*
 * Adds one to the ticket count typed in the seat-grab fragment and selects the new text.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
* 数量增加按钮点击
*/
final class QuantityIncrementClickListener implements View.OnClickListener {
    
    private LiveRoomGrabseatFragment fragment;
    
    QuantityIncrementClickListener(LiveRoomGrabseatFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onClick(View view) {
	String current = fragment.ticketCountEdit.getText().toString();
	// The text goes through AppUtils.parseIntSafe before one is added; for example "5" becomes 6.
	int count = AppUtils.parseIntSafe(current) + 1;
	fragment.ticketCountEdit.setText("" + count);
	// Selecting all lets the next keystroke replace the number.
	fragment.ticketCountEdit.selectAll();
    }
}
