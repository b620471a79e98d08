/*
 * Handles the result of a seat-grab gift. On a true result it logs a stats event with the seat
 * position, reloads the seat info and refreshes the shared room status; a false result does
 * nothing, and failure shows a toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxListener;

/**
* 送礼物座位回调
*/
final class GrabseatGiftCallback implements OpenLuckyBoxListener {
    
    private int position;
    
    private LiveRoomGrabseatFragment fragment;
    
    GrabseatGiftCallback(LiveRoomGrabseatFragment fragment, int position) {
	this.fragment = fragment;
	this.position = position;
    }
    
    @Override
    public final void onSuccess(boolean result) {
	if (result) {
	    UmsAgent.postEvent(fragment.activity, "liveroom_grabseat", String.valueOf(position));
	    fragment.requestSeatInfo();
	    // The room status manager is a singleton, so this refresh reaches every user of the room
	    // status, not only this fragment.
	    RoomStatusManager.getInstance().refresh(fragment.activity);
	}
    }
    
    @Override
    public final void onFailure(String message) {
	fragment.toast = AppUtils.showShortToast(fragment.activity, message);
    }
}
