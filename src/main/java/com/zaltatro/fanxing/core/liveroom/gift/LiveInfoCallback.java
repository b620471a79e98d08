/*
 * Forwards the room info result to the loader's RoomLoadListener, pairing a loaded LiveInfoEntity
 * with the visitor info the loader already holds.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.text.TextUtils;

import com.zaltatro.fanxing.core.protocol.room.entity.LiveInfoEntity;
import com.zaltatro.fanxing.core.protocol.room.LiveListener;

final class LiveInfoCallback implements LiveListener {

    LiveInfoCallback(VisitorInfoLoader controller) {
	this.controller = controller;
    }

    @Override
    public final void onSuccess(LiveInfoEntity entity) {
	if (this.controller.listener != null) {
	    this.controller.listener.onRoomLoaded(entity, this.controller.visitorInfo);
	}
    }

    @Override
    public final void onFailure(String message) {
	if (this.controller.listener != null) {
	    String msg = message;
	    // An empty failure message is replaced by a fixed fallback text; when no listener is set,
	    // both results are dropped.
	    if (TextUtils.isEmpty(message)) {
		msg = "\u52a0\u8f7d\u623f\u95f4\u4fe1\u606f\u5931\u8d25";
	    }
	    this.controller.listener.onRoomLoadFailed(msg);
	}
    }

    private VisitorInfoLoader controller;
}
