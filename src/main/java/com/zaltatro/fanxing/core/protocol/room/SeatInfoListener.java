/*
 * Receives list results from both seat info and storage requests. onSuccess may get null.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.room.entity.SeatInfoEntity;

import java.util.List;

public interface SeatInfoListener<T> {
    void onFailure(String str);

    void onSuccess(List<T> list);
}
