/*
 * Handles the reply to one programme row's booking request. A "200" code adds the row position to
 * the adapter's bookedPositions and shows the success text; any other code shows the failure text.
 * Both outcomes refresh the list.
 */
package com.obvivex.video.adapter2;

import com.obvivex.video.callbacks.player.PlayerCResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.lib.UiUtils;

/**
 * 预约回调监听
 *
 */
class BookingCallbackListener implements PlayerCResultListener {
    private final int position;
    final BookingClickListener owner;

    BookingCallbackListener(BookingClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void back(ResponseStatus result) {
        // A null result is ignored entirely, so no text is shown and the list is not refreshed.
        // getCode must be non-null, since equals is called on it.
        if (result != null) {
            if (result.getCode().equals("200")) {
                UiUtils.ToastTextShort(owner.owner.context, owner.owner.toast, "预约成功！");
                owner.owner.bookedPositions.add(position);
            } else {
                UiUtils.ToastTextShort(owner.owner.context, owner.owner.toast, "预约失败!");
            }

            owner.owner.notifyDataSetChanged();
        }
    }
}
