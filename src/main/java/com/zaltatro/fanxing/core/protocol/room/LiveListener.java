/*
 * Receives getLive results. onSuccess may get null when parsing failed.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.room.entity.LiveInfoEntity;

public interface LiveListener {
    void onFailure(String str);

    void onSuccess(LiveInfoEntity liveInfoEntity);
}
