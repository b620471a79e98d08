/*
 * Gson type token for List<SeatInfoEntity>, used by GetSeatInfoCallback. The constructor argument
 * is not stored.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.room.entity.SeatInfoEntity;

import java.util.List;

final class SeatInfoListToken extends TypeToken<List<SeatInfoEntity>> {
    SeatInfoListToken(GetSeatInfoCallback getSeatInfoCallback) {
    }
}
