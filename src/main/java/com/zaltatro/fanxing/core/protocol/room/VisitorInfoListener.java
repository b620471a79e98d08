/*
 * Receives AssignVisitorProtocol results. onSuccess may get null, and onFailure carries no reason.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.room.entity.VistorInfoEntity;

public interface VisitorInfoListener {
    void onFailure();

    void onSuccess(VistorInfoEntity vistorInfoEntity);
}
