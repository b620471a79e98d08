/*
 * Reports the result of a gift send from the input fragment. Success posts a send-star success
 * event on the default EventBus, whatever the boolean result, and failure shows a toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.liveroom.entity.InputFragEvent;
import com.zaltatro.fanxing.core.protocol.gift.SendGiftListener;

import de.greenrobot.event.EventBus;

/**
 * 送礼物回调
 */
final class InputGiftCallback implements SendGiftListener {
    
    private LiveRoomInputFragment fragment;
    
    InputGiftCallback(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess(boolean result) {
	// Listeners on the bus, not this fragment, react to the success; the event carries no data.
	EventBus.getDefault().post(new InputFragEvent(InputFragEvent.CMD_SEND_STAR_SUCCESS, null));
    }
    
    @Override
    public final void onFailure(String message) {
	fragment.toast = AppUtils.showShortToast(fragment.activity, message);
    }
}
