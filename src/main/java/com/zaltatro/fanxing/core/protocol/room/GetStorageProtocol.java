/*
 * Requests a user's storage under getStorageByUserId with null parameters. The user id travels
 * only as the third request argument, and GetStorageCallback parses the reply.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

public final class GetStorageProtocol extends BaseProtocol {
    public GetStorageProtocol(Context context) {
        super(context);
    }

    public final void getStorageByUserId(String userId, SeatInfoListener listener) {
        request("MobileService.RoomService.getStorageByUserId", null, userId, new GetStorageCallback(this, listener));
    }
}
