/*
 * Handles the visitor info response. On success it stores the entity on the loader and requests
 * visitor info with the entity's id and the room. A null entity or a failure is reported through
 * notifyListener with a fixed message.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import com.zaltatro.fanxing.core.protocol.room.entity.VistorInfoEntity;
import com.zaltatro.fanxing.core.protocol.room.VisitorInfoListener;

final class VisitorInfoCallback implements VisitorInfoListener {

    VisitorInfoCallback(VisitorInfoLoader controller, String roomId) {
	this.controller = controller;
	this.roomId = roomId;
    }

    @Override
    public final void onFailure() {
	controller.notifyListener("\u52a0\u8f7d\u623f\u95f4\u4fe1\u606f\u5931\u8d25");
    }

    @Override
    public final void onSuccess(VistorInfoEntity entity) {
	// Stored before the null check, so a null result also replaces earlier visitor info.
	this.controller.visitorInfo = entity;
	if (entity != null) {
	    this.controller.requestVisitorInfo(entity.id, roomId);
	} else {
	    this.controller.notifyListener("\u52a0\u8f7d\u623f\u95f4\u4fe1\u606f\u5931\u8d25");
	}
    }

    private VisitorInfoLoader controller;
    private String roomId;
}
