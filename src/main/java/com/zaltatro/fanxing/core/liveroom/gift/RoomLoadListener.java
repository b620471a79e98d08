/*
 * Receives the outcome of loading a room: both entities on success, or a message on failure.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import com.zaltatro.fanxing.core.protocol.room.entity.LiveInfoEntity;
import com.zaltatro.fanxing.core.protocol.room.entity.VistorInfoEntity;

public interface RoomLoadListener {

    /** 加载房间信息完成 */
    void onRoomLoaded(LiveInfoEntity liveInfo, VistorInfoEntity visitorInfo);

    /** 加载房间信息失败 */
    void onRoomLoadFailed(String message);

}
