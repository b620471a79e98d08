/*
 * Loads the seat list into the fragment's seat map, keyed by seat id, and redraws the seat views;
 * failure shows a toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.room.SeatInfoListener;
import com.zaltatro.fanxing.core.protocol.room.entity.SeatInfoEntity;

import java.util.List;

/**
* 座位信息加载回调
*/
final class GrabseatSeatInfoCallback implements SeatInfoListener<SeatInfoEntity> {
    
    private LiveRoomGrabseatFragment fragment;
    
    GrabseatSeatInfoCallback(LiveRoomGrabseatFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess(List<SeatInfoEntity> results) {
	// A null list leaves the current map and views untouched.
	if (results != null) {
	    // The map is cleared first, so seats missing from the new list drop out; if two entries
	    // share a seatId, the later one wins.
	    fragment.seatInfoMap.clear();
	    for (SeatInfoEntity entity : results) {
		fragment.seatInfoMap.put(entity.seatId, entity);
	    }
	    fragment.refreshSeatViews();
	}
    }
    
    @Override
    public final void onFailure(String message) {
	fragment.toast = AppUtils.showShortToast(fragment.activity, message);
    }
}
