/*
 * Gson type token for List<GiftWarehouseEntity>, used by GetStorageCallback. The constructor
 * argument is not stored.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.room.entity.GiftWarehouseEntity;

import java.util.List;

final class GiftWarehouseListToken extends TypeToken<List<GiftWarehouseEntity>> {
    GiftWarehouseListToken(GetStorageCallback getStorageCallback) {
    }
}
